package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.graphics.chart.DependentVariable;

import java.awt.Color;
import java.awt.Font;

//***************************************************************************
/**
 * A bar chart displays data values in column bars that are proportional
 * to the sum of a response variable. 
 *
 * @see BaseChart
 *
 */
 
 public class BaseBar extends BaseGroup
{

	/**
	 * Same object as graphObj, cast once in the constructor so the Bar methods can be called
	 * without casting each time.
	 */
	Bar bar;

	/**
	 * Construct a bar chart with no content.
	 *
	 */
	public
	BaseBar()
	{
		// The Bar is created here and handed to the superclass, so this wrapper and the superclass
		// always drive the same chart instance.
		super(new Bar());

		// The cast holds because graphObj refers to the Bar passed to super just above. It must be
		// assigned before setSize below, which dereferences bar.
		bar = (Bar) graphObj;
		// Re-applies the current size so the override below sets the Bar's size, graphics context
		// and initialization when it is constructed.
		setSize(getWidth(), getHeight());
	}

	/**
	 * Static method to return bean info to the visual designer.
	 *
	 * @return An instance of ExtendedBeanInfo.
	 */
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Bean info comes from the chart class, so the designer sees the properties of
		// com.ralnoro.graphics.chart.Bar rather than of this wrapper.
		return com.ralnoro.graphics.chart.Bar.getExtendedBeanInfo();
	}


	/**
	 * Gets the color variable for this chart.
	 *
	 * @return DependentVariable object containing information
	 * 				 about the color variable information.
	 * @see com.ralnoro.graphics.chart.DependentVariable
	 */
	public DependentVariable
	getColorVariable()
	{
		return bar.getColorVariable();
	}

	/**
	 * Sets the color variable for this chart.
	 *
	 * @param colorVariable
	 * 				DependentVariable object containing color variable
	 * 				information.
	 * @see com.ralnoro.graphics.chart.DependentVariable
	 */
	public void setColorVariable(DependentVariable colorVariable)
	{
		// Every property accessor in this class forwards to the wrapped Bar and keeps no state of
		// its own.
		bar.setColorVariable(colorVariable);
	}

	/**
	 * Sets the global default color for the object in the given component.
	 *
	 * @param newColor
	 *				New color object that represents the default color
	 *				for the object in a component.
	 */
	public void
	setForegroundColor(Color newColor)
	{
		bar.setForegroundColor(newColor);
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
		bar.setFont(newFont);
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
		return bar.getColorLegendStyle();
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
		bar.setColorLegendStyle(colorLegendStyle);
	}

	/**
	 * Indicates whether bars are drawn vertically or horizontally.
	 *
	 * @return A boolean stating whether the bars are vertical.
	 */
	public boolean
	isVertical()
	{
		return bar.isVertical();
	}

	//---------------------------------------------------------------------------
	/**
	 * Indicates whether bars are drawn vertically or horizontally.
	 *
	 * @param vertical
	 *				A boolean stating whether the bars are vertical.
	 */
	public void
	setVertical(boolean vertical)
	{
		bar.setVertical(vertical);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the variable name for the categorical variable.
	 *
	 * @return A string containing the categorical variable name.
	 */
	public String
	getCategoryVariableName()
	{
		return bar.getCategoryVariableName();
	}

	//---------------------------------------------------------------------------
	/**
	 * Names the categorical variable on the chart.
	 *
	 * @param aName
	 *				A string containing the categorical variable name.
	 */
	public void
	setCategoryVariableName(String aName)
	{
		bar.setCategoryVariableName(aName);
	}

	//---------------------------------------------------------------------------
	/**
	 * Gets the name of the "depth" variable.  
	 *
	 * @return A string containing the depth variable name.
	 */
	public String
	getDepthVariableName()
	{
		return bar.getDepthVariableName();
	}

	//---------------------------------------------------------------------------
	/**
	 * Sets the name of the "depth" variable.
	 *
	 * @param aName
	 *				A string containing the depth variable name.
	 */
	public void
	setDepthVariableName(String aName)
	{
		bar.setDepthVariableName(aName);
	}


	/**
	 * Gets the response color variable name.
	 *
	 * @return A string containing the name of the response color variable.
	 */
	public String
	getResponseColorVariableName()
	{
		return bar.getResponseColorVariableName();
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
		bar.setResponseColorVariableName(aName);
	}

	/**
	 * Order matters here. The superclass size is set first, then the Bar is sized, given the
	 * current graphics context and initialized. Initializing before the size or graphics are set
	 * would lay the chart out with stale values.
	 */
	public void setSize(int width, int height) 
	{
		super.setSize(width, height);
		bar.setSize(width, height); 
		// getGraphicsContext() is passed as is and may be null if no context exists yet; this
		// method does not check for it.
		bar.setGraphics( getGraphicsContext() );
		bar.initialize();
	}

}
