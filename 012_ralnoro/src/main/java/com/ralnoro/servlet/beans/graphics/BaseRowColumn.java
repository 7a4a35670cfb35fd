package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.RowColumn;
import com.ralnoro.graphics.chart.TextStyle;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

//$IgnoreJavadoc
public abstract class BaseRowColumn extends BaseChart 
{
    /**
     * Typed reference to the same object handed to the superclass, so every accessor here
     * delegates straight to the RowColumn chart without casting each time.
     */
    private RowColumn rowColumn;


    /**Constructs a new instance wrapping the given RowColumn chart.
    */
    public BaseRowColumn(Object obj)
    {
        // The superclass receives the object first, so whatever it sets up from it is in place
        // before this class keeps its own typed reference.
        super(obj);
        // The cast throws ClassCastException when the argument is not a RowColumn, so a wrong
        // object fails at construction instead of at the first property call.
        rowColumn = (RowColumn)obj;
    }

    /**
     * Static, so callers reach the bean info without an instance; it returns the RowColumn chart's
     * bean info, not one built for this wrapper.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        return RowColumn.getExtendedBeanInfo();
    }

    /**Returns the row Variable.
    @return IndependentVariable */
    public IndependentVariable getRowVariable()
    {
        return rowColumn.getRowVariable();
    }

    /**Sets the row variable.
    @param rowVariable The new row variable */
    public void setRowVariable(IndependentVariable rowVariable)
    {
        rowColumn.setRowVariable(rowVariable);
    }

    /**Sets the foreground color.
    @param newColor The new foreground color */
    public void setForegroundColor(Color newColor)
    {
        rowColumn.setForegroundColor(newColor);
    }

    /**Sets the font.
    @param newFont The new font */
    public void setFont(Font newFont)
    {
        rowColumn.setFont(newFont);
    }

    /**Returns the row axis style.
     * @return AxisStyle */
    public AxisStyle getRowAxisStyle()
    {
        return rowColumn.getRowAxisStyle();
    }

    /**Sets the row axis style.
     * @param rowAxisStyle The row axis style */
    public void setRowAxisStyle(AxisStyle rowAxisStyle)
    {
        rowColumn.setRowAxisStyle(rowAxisStyle);
    }

    /**Returns the column variable.
    @return IndependentVariable */
    public IndependentVariable getColumnVariable()
    {
        return rowColumn.getColumnVariable();
    }

    /**Sets the column variable.
     * @param columnVariable The column variable */
    public void setColumnVariable(IndependentVariable columnVariable)
    {
        rowColumn.setColumnVariable(columnVariable);
    }

    /**Returns the column axis style.
    @return AxisStyle */
    public AxisStyle getColumnAxisStyle()
    {
        return rowColumn.getColumnAxisStyle();
    
    }

    /**Sets the column axis style.
    @param columnAxisStyle The column axis style */
    public void setColumnAxisStyle(AxisStyle columnAxisStyle)
    {
        rowColumn.setColumnAxisStyle(columnAxisStyle);
    }

    /**Returns the height variable
     * @return DependentVariable */
    public DependentVariable getHeightVariable()
    {
        return rowColumn.getHeightVariable();
    }

    /**Sets the height variable.
    @param heightVariable The height variable */
    public void setHeightVariable(DependentVariable heightVariable)
    {
        rowColumn.setHeightVariable(heightVariable);
    }

    /**Returns the Height axis style.
    @return AxisStyle */
    public AxisStyle getHeightAxisStyle()
    {
        return rowColumn.getHeightAxisStyle();
    }

    /**Sets the height axis style.
    @param heightAxisStyle The height axis style */
    public void setHeightAxisStyle(AxisStyle heightAxisStyle)
    {
        rowColumn.setHeightAxisStyle(heightAxisStyle);
    }

    /**Returns subset data mode.
     * @return bool */
    public boolean isSubsetDataMode()
    {
        return rowColumn.isSubsetDataMode();
    }

    /**Sets subset data mode.
    @param mode subset data mode */
    public void setSubsetDataMode(boolean mode)
    {
        // The argument is ignored and false is always passed, so isSubsetDataMode never reports
        // true through this wrapper, even after setSubsetDataMode(true).
        rowColumn.setSubsetDataMode(false); // subsetting is always disabled for rowColumn data
    }

    /**Returns the backplane color
    @return Color */
    public Color getBackplaneColor()
    {
        return rowColumn.getBackplaneColor();
    }

    /**Sets the rowColumn plane color.
    @param backplaneColorIn the new backplane color */
    public void setBackplaneColor(Color backplaneColorIn)
    {
        // The value is passed through unchanged; visibility of the backplane is a separate
        // property, set through setBackplaneVisible.
        rowColumn.setBackplaneColor(backplaneColorIn);
    }

    /**The response variable name.
    @return The name of the height variable */
    public String getResponseVariableName()
    {
        // Per its documentation this name refers to the height variable, the same role as
        // getHeightVariable, but held by name instead of as a DependentVariable.
        return rowColumn.getResponseVariableName();
    }

    /**The response variable name.
    @param name The name of the height variable */
    public void setResponseVariableName(String name)
    {
        rowColumn.setResponseVariableName(name);
    }
    
    /**Sets the reference line color for the horizontal line(s)
    @param colorIn The new reference line color */
    public void setHorizontalReferenceLineColor(Color colorIn)
    {
        rowColumn.setHorizontalReferenceLineColor(colorIn);
    }
    
    /**Returns the horizontal reference line color
    @return Color */
    public Color getHorizontalReferenceLineColor()
    {
        return rowColumn.getHorizontalReferenceLineColor();
    }
    
    /**Sets the reference line (one or more) color for the vertical lines
    @param colorIn The new reference line color */
    public void setVerticalReferenceLineColor(Color colorIn)
    {
        rowColumn.setVerticalReferenceLineColor(colorIn);
    }
    
    /**Returns the vertical reference line color
    @return Color */
    public Color getVerticalReferenceLineColor()
    {
        return rowColumn.getVerticalReferenceLineColor();
    }
    
    /**Sets the reference lines for the horizontal axis.
    @param values Values
    @see #setVerticalReferenceLines */
    public void setHorizontalReferenceLines(float[] values)
    {
        // Both overloads store lines for the horizontal axis; the float form takes numeric
        // positions and the String form takes values given as text.
        rowColumn.setHorizontalReferenceLines(values);
    }
    
    /**Sets the reference lines for the horizontal axis.
    @param values Values
    @see #setVerticalReferenceLines */
    public void setHorizontalReferenceLines(String[] values)
    {
        rowColumn.setHorizontalReferenceLines(values);
    }
    

    /**Sets the reference lines for the vertical axis.
    @param values Values */
    public void setVerticalReferenceLines(float[] values)
    {
        // Vertical counterpart of setHorizontalReferenceLines; both overloads pass the array
        // through as given.
        rowColumn.setVerticalReferenceLines(values);
    }

    /**Sets the reference lines for the vertical axis.
    @param values Values */
    public void setVerticalReferenceLines(String[] values)
    {
        rowColumn.setVerticalReferenceLines(values);
    }
    
    /**Sets the reference line label names for the vertical axis.  
    @param labels Values */
    public void setVerticalReferenceLineLabels(String[] labels)
    {
        // Label names go with the vertical reference lines, and setShowReferenceLineLabel decides
        // whether they are drawn at all.
        rowColumn.setVerticalReferenceLineLabels(labels);
    }
    
    /**Sets the reference line label names for the horizontal axis.  
    @param labels Values */
    public void setHorizontalReferenceLineLabels(String[] labels)
    {
        rowColumn.setHorizontalReferenceLineLabels(labels);
    }

    /**Sets the style of the horizontal reference line label.
    @param labelStyle the reference line label name style */
    public void setHorizontalReferenceLineLabelStyle(TextStyle labelStyle)
    {
        rowColumn.setHorizontalReferenceLineLabelStyle(labelStyle);
    }

    /**Gets the style of the horizontal reference line label.
    @return Textstyle the reference line label name style */
    public TextStyle getHorizontalReferenceLineLabelStyle()
    {
        return rowColumn.getHorizontalReferenceLineLabelStyle();
    }
    
    /**Sets the style of the vertical reference line label.
    @param labelStyle the reference line label name style */
    public void setVerticalReferenceLineLabelStyle(TextStyle labelStyle)
    {
        rowColumn.setVerticalReferenceLineLabelStyle(labelStyle);
    }
    
    /**Gets the style of the vertical reference line label.
    @return Textstyle the reference line label name style */
    public TextStyle getVerticalReferenceLineLabelStyle()
    {
        return rowColumn.getVerticalReferenceLineLabelStyle();
    }
    
    /**Specifies whether the bars should be clipped where they 
    cross the reference line.
    @param flag true to turn on the Clipping and false to turn it off
    */
    public void setClipReferenceLine(boolean flag)
    {
        // Unlike the reference line values, this one flag is not split by axis.
        rowColumn.setClipReferenceLine(flag);
    }

    /**Returns true if you are clipping the bars at the reference line.
    @return true if the bars are clipped at the reference line */
    public boolean isClipReferenceLine()
    {
        return rowColumn.isClipReferenceLine();
    }
    
    /**Specifies whether the reference line label names should be displayed. 
    @param flag Specify true to display the reference line label names and false to turn off the display */
    public void setShowReferenceLineLabel(boolean flag)
    {
        rowColumn.setShowReferenceLineLabel(flag);
    }

    /** Returns true if the reference line label names are displayed, false otherwise.
    @return true if the reference line label names are displayed, false otherwise. */
    public boolean isShowReferenceLineLabel()
    {
        return rowColumn.isShowReferenceLineLabel();
    }
    
    /**Sets whether hotspots for column values are enabled.
    @param newValue True to enable hotspots for column values */
    public void setColumnValueHotspotsEnabled(boolean newValue)
    {
        rowColumn.setColumnValueHotspotsEnabled(newValue);
    }

    /**Returns whether hotspots for column values are enabled.
    @return true if hotspots for column values are enabled */
    public boolean isColumnValueHotspotsEnabled()
    {
        return rowColumn.isColumnValueHotspotsEnabled();
    }
    
    /**Returns the column value hotspots of the chart.
    @return the column value hotspots */
    public Blob[] getColumnValueHotspots()
    {
        // Blob is the hotspot type returned by the chart; the array comes straight from it with no
        // copy made here.
        return rowColumn.getColumnValueHotspots();
    }
    
    /**Sets whether hotspots for row values are enabled.
    @param newValue True to enable hotspots for row values */
    public void setRowValueHotspotsEnabled(boolean newValue)
    {
        rowColumn.setRowValueHotspotsEnabled(newValue);
    }

    /**Returns whether hotspots for row values are enabled.
    @return true if hotspots for row values are enabled */
    public boolean isRowValueHotspotsEnabled()
    {
        return rowColumn.isRowValueHotspotsEnabled();
    }
    
    /**Returns the row value hotspots of the chart.
    @return the row value hotspots */
    public Blob[] getRowValueHotspots()
    {
        return rowColumn.getRowValueHotspots();
    }

    /**Returns true if the plane is to be visible, false otherwise.
    @return true if the plane is to be visible, false otherwise. */
    public boolean isBackplaneVisible()
    {
        return rowColumn.isBackplaneVisible();
    }

    /**Specify whether to hide or show the plane of the chart.
    @param visible true to show the plane */
    public void setBackplaneVisible(boolean visible)
    {
        // Shows or hides the plane only; its color stays whatever setBackplaneColor set.
        rowColumn.setBackplaneVisible(visible);
    }

}
