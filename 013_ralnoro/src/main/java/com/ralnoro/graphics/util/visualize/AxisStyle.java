/*
 * Holds the display settings for one chart axis: text styles for the axis label and tick values, a
 * grid style, the axis type and color, origin, interval count, label row layout and an optional
 * fixed data range. The no-argument constructor fills in defaults, and the copy constructor builds
 * new text and grid style objects from the source's ones. Setters store their arguments as given,
 * with no checks. On deserialization, readObject upgrades objects written with an older
 * serialVersion.
 */
package com.ralnoro.graphics.util.visualize;

import java.awt.Color;
import java.awt.SystemColor;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
* Holds attributes for a given axis.
*/
public class AxisStyle implements Serializable {
	
    /**
     * A fixed stream UID keeps older serialized axes readable after fields are added;
     * serialVersion below then tells old content apart.
     */
    static final long serialVersionUID = 6137513091779306395L;

    /**
     * axisType values; isVisible treats only NO_AXIS as hidden, so any other int counts as
     * visible.
     */
    public static final int NO_AXIS    = 0; // no tick marks or values
    public static final int LINE_AXIS  = 1; // axis line with tick marks and values
		  
    /**
     * numRows values; setNumRows accepts any int, not just these three.
     */
    public static final int NUM_ROWS_AUTOMATIC = 0; // the layout manager will decide
    public static final int NUM_ROWS_ONE = 1; 		// show axis labels in one row
    public static final int NUM_ROWS_TWO = 2; 		// show axis labels in two rows
    
    /**
     * The default axis color follows the platform's window text color.
     */
    private static final Color colorDefault = SystemColor.windowText;

    protected TextStyle labelStyle;
    protected TextStyle valueStyle;
    protected double origin;
    protected int intervals;
    protected int axisType;
    protected Color axisColor;
    protected int numRows;
    protected GridStyle grid;
    protected boolean fixedDataRange;
    protected double dataMinValue;
    protected double dataMaxValue;

    protected boolean fixedIntervals;
    protected boolean hideLabel;
    
    /**
     * Version stamp stored with the object; 2 is the value new instances get, and readObject
     * raises lower values to 2.
     */
    protected int serialVersion;
    
    // controls visibility of values (e.g. tick marks)
    protected boolean valuesVisible ;
    
    /**
     * hideLabel is not set here, so it keeps Java's default of false.
     */
    public AxisStyle() {
        valueStyle = new TextStyle(9, 32);
        labelStyle = new TextStyle(12,48);
        labelStyle.setBold(true);
        grid = new GridStyle();
        axisType = LINE_AXIS;
        axisColor = colorDefault;
        origin = 0.0;
        intervals = 10;
        numRows = NUM_ROWS_AUTOMATIC;
        fixedDataRange = false;
        dataMinValue = 0.0;
        dataMaxValue = 0.0;
        fixedIntervals = false;
        valuesVisible = true;
        serialVersion = 2;
    }

    public AxisStyle(AxisStyle styleIn) {
        // New TextStyle and GridStyle objects are built, so later changes to the source's styles
        // are not seen here.
        labelStyle = new TextStyle(styleIn.labelStyle);
        valueStyle = new TextStyle(styleIn.valueStyle);
        grid = new GridStyle(styleIn.grid);
        axisType = styleIn.axisType;
        // The Color reference is shared, which is harmless because java.awt.Color is immutable.
        axisColor = styleIn.axisColor;
        origin = styleIn.origin;
        intervals = styleIn.intervals;
        numRows = styleIn.numRows;
        fixedDataRange = styleIn.fixedDataRange;
        dataMinValue = styleIn.dataMinValue;
        dataMaxValue = styleIn.dataMaxValue;
        fixedIntervals = styleIn.fixedIntervals;
        valuesVisible = styleIn.valuesVisible;
        serialVersion = styleIn.serialVersion;
    }
    
    /**
     * Fields absent from an older stream keep Java defaults after defaultReadObject, since no
     * constructor of this class runs: a stream without valuesVisible or serialVersion gives false
     * and 0.
     */
    private  void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException  {
    	// required for backward compatibility
		// will be invoked when object is read to use to verify version
		// of serialized object vs the current version
		
		// perform the default reading of the object
		s.defaultReadObject();
		
		// This is where specific object reading checks can be performed
		if(serialVersion < 2) {
			// Without this, an axis from such a stream would load with its values hidden, because
			// the field defaulted to false.
			valuesVisible = true;
			serialVersion = 2;
		}
	}

    
    public TextStyle getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(TextStyle ts) {
        labelStyle = ts;
    }

    
    public TextStyle getValueStyle() {
        return valueStyle;
    }

    public void setValueStyle(TextStyle ts) {
        valueStyle = ts;
    }

    
    public GridStyle getGrid() {
        return grid;
    }

    public void setGrid(GridStyle gs) {
        grid = gs;
    }

    
    public int getAxisType() {
        return axisType;
    }

    public void setAxisType(int type) {
        axisType = type;
    }

    /**
     * Visibility comes only from axisType; valuesVisible and hideLabel are not consulted.
     */
    public boolean isVisible() {
        return axisType != NO_AXIS;
    }

    public int getNumRows() {
        return numRows;
    }

    public void setNumRows(int rows) {
        numRows = rows;
    }

    
    public Color getAxisColor() {
        return axisColor;
    }

    public void setAxisColor(Color color) {
        axisColor = color;
    }

    
    public double getOrigin() {
        return origin;
    }

    public void setOrigin(double anOrigin) {
        origin = anOrigin;
    }

    
    public int getIntervals() {
        return intervals;
    }

    public void setIntervals(int count) {
        intervals = count;
    }

    public boolean isFixedIntervals() {
        return fixedIntervals;
    }

    public void setFixedIntervals(boolean fixed) {
        fixedIntervals = fixed;
    }

    
    public boolean isFixedDataRange() {
        return fixedDataRange;
    }

    public void setFixedDataRange(boolean fixed) {
        fixedDataRange = fixed;
    }

    
    public double getDataMinValue() {
        return dataMinValue;
    }

    public void setDataMinValue(double min) {
        dataMinValue = min;
    }

    
    public double getDataMaxValue() {
        return dataMaxValue;
    }

    public void setDataMaxValue(double max) {
        dataMaxValue = max;
    }

    
    public boolean isHideLabel() {
        return hideLabel;
    }

    public void setHideLabel(boolean hide) {
        hideLabel = hide;
    }
    
    public boolean isValuesVisible() {
		return valuesVisible;
	}

	public void setValuesVisible(boolean show) {
		this.valuesVisible = show;
	}

}
