package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.Color;
import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Font;

//**************************************************************************
/**
 * The colored row chart provides a visual symbol for each row 
 * with a color-coded value.
 *
 * @see BaseChart
 *
 */
 
public abstract class BaseColor extends BaseRowColumn
{
	/**
	 * This type is com.ralnoro.graphics.chart.Color, which hides java.awt.Color in this file.
	 */
	private Color color;

	/**
	 * Construct a colored-row chart with no content.
	 *
	 */
	public
	BaseColor(Object obj)
	{
		// The same object goes to the superclass and, cast, to the field below.
		super(obj);
		// Throws ClassCastException unless obj is a com.ralnoro.graphics.chart.Color.
		color = (Color) obj;
	}

	/**
	 * Static method to return bean info to the visual designer.
	 *
	 * @return an instance of ExtendedBeanInfo.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Bean info is taken from the chart Color class, not from this wrapper.
		return Color.getExtendedBeanInfo();
	}

	/**
	 * Gets the color variable for this chart.
	 *
	 * @return A DependentVariable object containing information
	 * 				 about the color variable information.
	 * @see com.ralnoro.graphics.chart.DependentVariable
	 */

	public DependentVariable
	getColorVariable()
	{
		return color.getColorVariable();
	}

	/**
	 * Sets the color variable for this chart.
	 *
	 * @param colorVariable
	 * 				A DependentVariable object containing information
	 * 				about the color variable information.
	 * @see com.ralnoro.graphics.chart.DependentVariable
	 */

	public void
	setColorVariable(DependentVariable colorVariable)
	{
		color.setColorVariable(colorVariable);
	}


	/**
	 * Gets the settings for the color legend.
	 *
	 * @return A ContinuousColorLegendStyle object containing information
	 * 				 about the color legend style.
	 * @see com.ralnoro.graphics.chart.ContinuousColorLegendStyle
	 */
	public ContinuousColorLegendStyle
	getColorLegendStyle()
	{
		return color.getColorLegendStyle();
	}

	/**
	 * Sets the global default color for the object in the given component.
	 *
	 * @param newColor
	 *				New color object that represents the default color
	 *				for the object in a component.
	 */
	public void
	setForegroundColor(java.awt.Color newColor)
	{
		// The parameter names java.awt.Color in full because the short name Color refers to the
		// chart class imported above.
		color.setForegroundColor(newColor);
	}

	/**
	 * Sets the global default font for the object in the given component.
	 *
	 * @param newFont
	 *				New font object that represents the default font
	 *				for the object in a component.
	 */
	public void
	setFont(Font newFont)
	{
		color.setFont(newFont);
	}

	/**
	 * Sets the settings for the color legend.
	 *
	 * @param colorLegendStyle
	 * 				A ContinuousColorLegendStyle object containing information
	 * 				about the color legend style.
	 * @see com.ralnoro.graphics.chart.ContinuousColorLegendStyle
	 */
	public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle)
	{
		// Only a continuous legend style is accepted here. The group legend below uses a discrete
		// style.
		color.setColorLegendStyle(colorLegendStyle);
	}

	/**
	 * Gets the group variable for this chart.
	 *
	 * @return An IndependentVariable object containing information
	 * 				 about the group variable information.
	 * @see com.ralnoro.graphics.chart.IndependentVariable
	 */
	public IndependentVariable
	getGroupVariable()
	{
		return color.getGroupVariable();
	}

	/**
	 * Sets the group variable for this chart.
	 *
	 * @param groupVariable
	 * 				An IndependentVariable object containing information
	 * 				about the group variable information.
	 * @see com.ralnoro.graphics.chart.IndependentVariable
	 */

	public void
	setGroupVariable(IndependentVariable groupVariable)
	{
		color.setGroupVariable(groupVariable);
	}

	/**
	 * Gets the settings for the group legend.
	 *
	 * @return A DiscreteColorLegendStyle object containing information
	 * 				 about the group legend style.
	 * @see com.ralnoro.graphics.chart.DiscreteColorLegendStyle
	 */

	public DiscreteColorLegendStyle
	getGroupLegendStyle()
	{
		return color.getGroupLegendStyle();
	}

	/**
	 * Sets the settings for the group legend.
	 *
	 * @param groupLegendStyle
	 * 				An DiscreteColorLegendStyle object containing information
	 * 				about the group legend style.
	 * @see com.ralnoro.graphics.chart.DiscreteColorLegendStyle
	 */
	public void setGroupLegendStyle(DiscreteColorLegendStyle groupLegendStyle)
	{
		color.setGroupLegendStyle(groupLegendStyle);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the X variable name.
	 *
	 * @return A string containing the X variable name.
	 */

	public String
	getXVariableName()
	{
		return color.getXVariableName();
	}

	/**
	 * The X and Z name accessors forward straight to the chart with no checks.
	 */
	public void setXVariableName(String aName)
	{
		color.setXVariableName(aName);
	}

	public String
	getZVariableName()
	{
		return color.getZVariableName();
	}

	public void
	setZVariableName(String aName)
	{
		color.setZVariableName(aName);
	}


	/**
	 * Gets the response color variable name.
	 *
	 * @return A string containing the name of the response color variable.
	 */

	public String
	getResponseColorVariableName()
	{
		return color.getResponseColorVariableName();
	}

	/**
	 * Sets the response color variable name.
	 *
	 * @param aName
	 *				A string containing the name of the response color variable.
	 */

	public void
	setResponseColorVariableName(String aName)
	{
		color.setResponseColorVariableName(aName);
	}


	public String
	getGroupVariableName()
	{
		return color.getGroupVariableName();
	}

	public void
	setGroupVariableName(String aName)
	{
		color.setGroupVariableName(aName);
	}


	/**
	 * Turns on or off the hotspots that getGroupValueHotspots returns for group values.
	 */
	public void setGroupValueHotspotsEnabled(boolean newValue)
	{
		color.setGroupValueHotspotsEnabled(newValue);
	}


	public boolean isGroupValueHotspotsEnabled()
	{
		return color.isGroupValueHotspotsEnabled();
	}


	/**
	 * Returns the chart's array as is; it is not copied here.
	 */
	public Blob[] getGroupValueHotspots()
	{
		return color.getGroupValueHotspots();
	}
	
	

}
