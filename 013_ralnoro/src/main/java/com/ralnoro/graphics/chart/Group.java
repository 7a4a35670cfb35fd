package com.ralnoro.graphics.chart;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.util.Util;

import java.awt.Font;
import java.beans.PropertyChangeEvent;

/**
 * The Group class defines attributes of plot geometries,
 * also know as bars or tiles. <br/><br/>
 * This is an abstract class which gets extended 
 * into different kinds of Group elements. For
 * example, the BarGroup is a Group class modified
 * for bar level elements.
 * 
 * @see Bar
 *
 */
public abstract class Group extends RowColumn  
	{
    static final long serialVersionUID = -8121168137510551773L;
    public static final String RB_KEY = "Group.";
	protected com.ralnoro.graphics.util.visualize.Bar bar;

    public static ExtendedBeanInfo getExtendedBeanInfo() 
    	{
		String[][][] propertyMetadata = new String[][][]
			{
			{{"Name", "groupVariable"}, {"Short description", RB.getStringResource(RB_KEY, "groupVariable.spd.txt")},
			 				{"Description", RB.getStringResource(RB_KEY, "groupVariable.pd.txt")}},
			{{"Name", "groupAxisStyle"}, {"Short description", RB.getStringResource(RB_KEY, "groupAxisStyle.spd.txt")},
		   					{"Description", RB.getStringResource(RB_KEY, "groupAxisStyle.pd.txt")}},
			{{"Name", "geometryType"}, {"Short description", RB.getStringResource(RB_KEY, "geometryType.spd.txt")},
			 				{"Description", RB.getStringResource(RB_KEY, "geometryType.pd.txt")},
			 				{"Property editor class", "com.ralnoro.graphics.chart.ModifiedBarGeometryTypesEditor"}},
			{{"Name", "geometrySize"}, {"Short description", RB.getStringResource(RB_KEY, "geometrySize.spd.txt")},
			 				{"Description", RB.getStringResource(RB_KEY, "geometrySize.pd.txt")}},
			{{"Name", "absoluteSize"}, {"Short description", RB.getStringResource(RB_KEY, "absoluteSize.spd.txt")},
		   					{"Description", RB.getStringResource(RB_KEY, "absoluteSize.pd.txt")}},
			{{"Name", "absoluteGeometrySize"}, {"Short description", RB.getStringResource(RB_KEY, "absGeometrySize.spd.txt")},
		   					{"Description", RB.getStringResource(RB_KEY, "absGeometrySize.pd.txt")}},
			{{"Name", "groupValueHotspotsEnabled"}, {"Hidden", "true"}},
	 		{{"Name", "groupValueHotspots"}, {"Hidden", "true"}},
			{{"Name", "elementHotspotsEnabled"}, {"Hidden", "true"}},
			{{"Name", "elementHotspots"}, {"Hidden", "true"}}						
			};
		ExtendedBeanInfo ebi = new ExtendedBeanInfo();
		ebi.defaultInputPropertyName = "";
		ebi.defaultOutputPropertyName = "";
		ebi.propertyMetadata = propertyMetadata;
		return ebi;
		}

    public void propertyChange(PropertyChangeEvent pce) 
    	{
		String propertyName = pce.getPropertyName();
		if (propertyName == null)
			return;
		// Events from the wrapper objects this class hands out come back here; only those whose
		// underlying style or variable is still the one held by bar trigger a redraw, so a stale
		// wrapper changing a replaced object is ignored.
		Object source = pce.getSource();
		if (source instanceof AxisStyle)
			{
			AxisStyle axis = (AxisStyle) source;
			// The group axis wrapper shares bar's legend style object, so a change on it is a
			// change to this chart and needs only a visualization update.
			if (Util.equal(axis.axisStyle, bar.getGroupLegendStyle()) == true)
				{
				updateViewer(UPDATE_VISUALIZATION);
				firePropertyChange("groupAxisStyle", null, source);
				}
			}
		else if (source instanceof Variable)
			{
			Variable variable = (Variable) source;
			// A changed group variable may have a new name, so the "Group" summary entry is
			// refreshed before the full update.
			if (Util.equal(variable.getVariable(), bar.getGroupVariable()) == true)
				{
				setSummaryVariable("Group", variable.getName());
				updateViewer(UPDATE_ALL);
				firePropertyChange("groupVariable", null, source);
				}
			}
		// Always forwarded to the superclass, even after handling, so RowColumn still sees every
		// event.
		super.propertyChange(pce);
    	}

    /**
     * For constructing a progressive scatter plot, this indicates
     * a variable to use to determine the building order
     * within a single independent variable value.
     */
    public IndependentVariable getGroupVariable()
    	{
    	// Each call builds a new wrapper around the same underlying variable and registers this
    	// object as its listener, so edits made through the wrapper reach propertyChange.
    	com.ralnoro.graphics.util.visualize.IndependentVariable barVariable = bar.getGroupVariable();
    	IndependentVariable groupVariable;
		if (barVariable == null)
			groupVariable = null;
		else
			{
			groupVariable = new IndependentVariable();
			groupVariable.setIndependentVariable(barVariable);
			groupVariable.addPropertyChangeListener(this);
			}
		return groupVariable;
    	}

    /**
     * For constructing a progressive scatter plot, this indicates
     * the grouping variable to use to determine the building order
     * within a single independent variable value.
     */
    public void setGroupVariable(IndependentVariable groupVariable)
    	{
    	// The old value is a fresh wrapper that shares the previous underlying variable and has no
    	// listener registered.
    	com.ralnoro.graphics.util.visualize.IndependentVariable barVariable = bar.getGroupVariable();
    	IndependentVariable oldValue;
		if (barVariable == null)
			oldValue = null;
		else
			{
			oldValue = new IndependentVariable();
			oldValue.setIndependentVariable(barVariable);
			}
    	// A null argument always clears the variable and fires an event, even when none was set.
    	if (groupVariable == null)
    		bar.setGroupVariable(null);
    	else
    		{
   	    	// Setting a wrapper that already wraps the current variable is a no-op with no event.
   	    	if (Util.equal(groupVariable.getVariable(), bar.getGroupVariable()) == true)
				return;
    		bar.setGroupVariable(groupVariable.getIndependentVariable());
    		setSummaryVariable("Group", groupVariable.getName());
    		}
    	updateViewer(UPDATE_ALL);
    	firePropertyChange("groupVariable", oldValue, groupVariable);
    	}

	public void setForegroundColor(java.awt.Color newColor)
		{
		// Identity comparison: an equal but distinct Color still passes and is reapplied.
		if ((newColor == null) || (newColor == getForeground()))
			return;
		super.setForegroundColor(newColor);
		// The foreground color is pushed to the axis line, grid, label and value text so the group
		// axis follows the element color.
		AxisStyle tempAxisStyle = getGroupAxisStyle();
		tempAxisStyle.setAxisColor(newColor);
		GridStyle tempGridStyle = tempAxisStyle.getGridStyle();
		tempGridStyle.setColor(newColor);
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
		tempLabelStyle.setColor(newColor);
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		tempValueStyle.setColor(newColor);
		}

	public void setFont(Font newFont)
		{
		// The superclass always receives the font, including null; only the axis text styles are
		// skipped on null.
		super.setFont(newFont);
		if (newFont == null)
			return;
	    boolean isBold = newFont.isBold();
	    boolean isItalic = newFont.isItalic();
	    String fontFamily = newFont.getFamily();
	    // Strip any weight info from family name and only use the name
		int dotPlace = fontFamily.indexOf(".");
		if (dotPlace != -1)
			fontFamily = fontFamily.substring(0, dotPlace);
		// Now apply new font definition
		AxisStyle tempAxisStyle = getGroupAxisStyle();
		// The returned grid style is not used; only label and value text take the font.
		tempAxisStyle.getGridStyle();
		TextStyle tempLabelStyle = tempAxisStyle.getLabelStyle();
		TextStyle tempValueStyle = tempAxisStyle.getValueStyle();
		tempLabelStyle.setBold(isBold);
		tempLabelStyle.setItalic(isItalic);
		tempLabelStyle.setFontFamily(fontFamily);
		tempValueStyle.setBold(isBold);
		tempValueStyle.setItalic(isItalic);
		tempValueStyle.setFontFamily(fontFamily);
		}

	/**
	 * The axis style of the group axis.
	 * This returns a new wrapper around the current group axis style.
	 * 
	 */
    public AxisStyle getGroupAxisStyle()
		{
		AxisStyle groupAxisStyle = new AxisStyle();
		// The wrapper shares bar's legend style object rather than copying it.
		groupAxisStyle.axisStyle = bar.getGroupLegendStyle();
		groupAxisStyle.addPropertyChangeListener(this);
    	return groupAxisStyle;
		}

	/**
	 * Set the axis style of the group axis.
	 * A null value is ignored.
	 */
    public void setGroupAxisStyle(AxisStyle groupAxisStyle)
		{
		// Also ignored when it already wraps the current style, so no redundant redraw or event
		// occurs.
		if ((groupAxisStyle == null) ||
			(Util.equal(groupAxisStyle.axisStyle, bar.getGroupLegendStyle()) == true))
			return;
		AxisStyle oldValue = new AxisStyle();
		oldValue.axisStyle = bar.getGroupLegendStyle();
    	bar.setGroupLegendStyle(groupAxisStyle.axisStyle);
    	updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("groupAxisStyle", oldValue, groupAxisStyle);
		}

    /**
     * The geometry type of groups.
     * For example, when each bar is actually a grouped set of
     * intra-element bars representing the data for a single, independent, variable,
     * this indicates the geometry of each sub-bar.
     */
    public  BarGeometryTypes getGeometryType() 
    	{ 
		return BarGeometryTypes.getEnum(bar.getGeometryType()); 
		}

    public void setGeometryType(BarGeometryTypes geometryType) 
    	{
		// A null geometryType throws NullPointerException here.
		if (geometryType.getValue() == bar.getGeometryType())
	    	return;
		BarGeometryTypes oldValue = getGeometryType();
		bar.setGeometryType(geometryType.getValue());
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("geometryType", oldValue, geometryType);
		}

    /**
     * The geometry size of groups.
     * This is a relative number between 0 and 1 and applies when the 
     * absoluteSize property is false.
     */
    public double getGeometrySize() 
    	{ return bar.getGeometrySize(); }

    public void setGeometrySize(double geometrySize) 
    	{
		double oldValue = getGeometrySize();
		// Equality is tested before the range check, so passing the current value never throws.
		if (geometrySize == oldValue)
			return;
		// Valid range is 0 to 1 inclusive; 0.5 is accepted, 1.5 throws.
		if ((geometrySize < 0) || (geometrySize > 1.0))
	    	throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "geometrySize.ex.txt"));
    	bar.setGeometrySize(geometrySize);
    	updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("geometrySize", new Double(oldValue), new Double(geometrySize));
		}

    /**
     * When true, the geometries have a fixed size as
     * indicated by the absoluteGeometrySize property.
     * When true, the ratio between two adjacent geometries
     * remains fixed regardless of whether or not the geometries
     * overlap.
     */
	public boolean isAbsoluteSize()
		{ return bar.isAbsoluteSize(); }

	public void setAbsoluteSize(boolean fixed)
		{
		boolean oldValue = isAbsoluteSize();
		if (fixed == oldValue)
			return;
		bar.setAbsoluteSize(fixed);
    	updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteSize", new Boolean(oldValue), new Boolean(fixed));
		}

    /**
	 * This relates to the size of the bar itself and can be
	 * used to make the bar width smaller than the entire allocated space.
	 * This applies when the absoluteSize property is true.
	 * This is a number in pixels and has a minimum value of 0.
	 */
	public int getAbsoluteGeometrySize()
		{ return bar.getAbsoluteGeometrySize(); }

	public void setAbsoluteGeometrySize(int geometrySize)
		{
		int oldValue = getAbsoluteGeometrySize();
		if (geometrySize == oldValue)
			return;
		// Zero is allowed; only negative pixel sizes throw.
		if (geometrySize < 0) 
			throw new IllegalArgumentException(RB.getStringResource(RB_KEY, "absGeometrySize.ex.txt"));
		bar.setAbsoluteGeometrySize(geometrySize);
		updateViewer(UPDATE_VISUALIZATION);
		firePropertyChange("absoluteGeometrySize", new Integer(oldValue), new Integer(geometrySize));
		}

	/**
	 * The name of the group variable.
	 */
    public String getGroupVariableName() 
	{
    	// With no group variable the name reads as the empty string, not null.
    	com.ralnoro.graphics.util.visualize.IndependentVariable barVariable = bar.getGroupVariable();
		if (barVariable == null)
			return("");
		return(barVariable.getName());
	}

    public void setGroupVariableName(String name)
	{
    	String oldValue = getGroupVariableName();
    	// Util.equal is used so a null name compares without throwing.
    	if (Util.equal(name ,oldValue) == true)
			return;
    	com.ralnoro.graphics.util.visualize.IndependentVariable barVariable= bar.getGroupVariable();
    	// Setting a name when no variable exists creates one, so a name alone is enough to define
    	// grouping.
    	if (barVariable == null)
			{
			barVariable = new com.ralnoro.graphics.util.visualize.IndependentVariable();
    		barVariable.setName(name);
    		bar.setGroupVariable(barVariable);
			}
		else
			barVariable.setName(name);
		setSummaryVariable("Group", name);
		updateViewer(UPDATE_ALL);
    	firePropertyChange("groupVariableName", oldValue, name);
    }

	/**
	 * When set for an element which has hotspotsEnabled,
	 * this will enable the ability to assign an
	 * associated group hotspots array.
	 */
    public void setGroupValueHotspotsEnabled(boolean newValue) 
    	{
		// The value is read back after setting, so the event reports what cityscape actually
		// accepted rather than what was requested.
		boolean oldValue = isGroupValueHotspotsEnabled();
		cityscape.setGroupValueHotspotsEnabled(newValue);
		newValue = isGroupValueHotspotsEnabled();
		if (newValue != oldValue)
			firePropertyChange("groupValueHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
		}

    public boolean isGroupValueHotspotsEnabled() 
    	{ return(cityscape.isGroupValueHotspotsEnabled()); }

    /**
	 * The hotspots associated with the group variable
	 * values rather than a particular plot element. This is used
	 * for the chart legend.
	 */
    public Blob[] getGroupValueHotspots() 
	{ 
    	return(cityscape.getGroupValueHotspots()); 
	}

	/**
	 * This is just a helper method to turn on hotspot support
	 * for the plot elements.
	 */
    public void setElementHotspotsEnabled(boolean newValue) 
    	{
		boolean oldValue = isElementHotspotsEnabled();
		// As with group hotspots, the event is fired only if bar's reported state actually
		// changed.
		bar.setElementHotspotsEnabled(newValue);
		newValue = isElementHotspotsEnabled();
		if (newValue != oldValue)
			firePropertyChange("elementHotspotsEnabled", new Boolean(oldValue), new Boolean(newValue));
		}

    public boolean isElementHotspotsEnabled() 
    	{ return bar.isElementHotspotsEnabled(); }

    /**
     * When elementHotspotsEnabled is set to true, this just return
     * the most recently generated set of elementHotspots
     * values for the plot elements.
     */
    public Blob[] getElementHotspots() 
    	{ return bar.getElementHotspots(); }

	/**
	 * Forces group labels to always be horizontal.
	 */
	public void setForceGroupLabelsHorizontal(boolean horizontal)
	{
		// Passes straight through to bar with no change event or viewer update.
		bar.setForceGroupLabelsHorizontal(horizontal);
	}
	
	/**
	 * true if group labels are forced to be horizontal.
	 */
	public boolean getForceGroupLabelsHorizontal()
	{
		return bar.getForceGroupLabelsHorizontal();
	}

	/**
	 * Forces group labels to always be vertical.
	 */
	public void setForceGroupLabelsVertical(boolean vertical)
	{
		bar.setForceGroupLabelsVertical(vertical);
	}
	
	/**
	 * true if group labels are forced to be vertical.
	 */
	public boolean getForceGroupLabelsVertical()
	{
		return bar.getForceGroupLabelsVertical();
	}
	
}
