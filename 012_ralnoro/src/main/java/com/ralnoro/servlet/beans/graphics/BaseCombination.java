package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.OverlayHeightVariable;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

//**************************************************************************

/**
* The combination chart allows you to construct a custom graph object
* using a number of charting types.
*
* @see BaseChart
*
*/

 public abstract class BaseCombination extends BaseChart
{
	/**
	 * Same object as graphObj, cast once in the constructor.
	 */
	Combination combination;

	/**
	* Construct a combination chart with no content.
	*
	*/
	public
	BaseCombination()
	{
		// A new Combination is created here and passed up, so this wrapper and BaseChart always
		// share one chart.
		super(new Combination());

		// The cast holds because graphObj refers to the Combination passed to super. It must come
		// before setSize below, which dereferences combination.
		combination = (Combination) graphObj;

		//	Disable scrolling of the overlay legend before the chart is initialized.
		DiscreteColorLegendStyle legendStyle = combination.getOverlayLegendStyle();
		// Some charts may have no overlay legend style, so the no-scroll setting is applied only
		// when one exists.
		if (legendStyle != null)
		{
			// This must come before the setSize call below, because setSize initializes the chart
			// and the legend should already be non-scrolling at that point.
			legendStyle.setNoScroll(true);
		}

		//	Initialize the combination chart at its current size.
		setSize(getWidth(), getHeight());
	}

	/**
	* Static method to return bean info to the visual designer.
	*
	* @return An instance of ExtendedBeanInfo.
	*/
	public static ExtendedBeanInfo getExtendedBeanInfo()
	{
		// Bean info comes from the chart Combination class, not from this wrapper.
		return com.ralnoro.graphics.chart.Combination.getExtendedBeanInfo();
	}



	/**
	* Gets the column variable for this chart.
	*
	* @return IndependentVariable object containing information
	* 				 about the column variable information.
	* @see com.ralnoro.graphics.chart.IndependentVariable
	*/
	public IndependentVariable
	getColumnVariable()
	{
		return combination.getColumnVariable();
	}

	/**
	* Sets the column variable for this chart.
	*
	* @param columnVariableIn
	* 				IndependentVariable object containing information
	* 				about the column variable information.
	* @see com.ralnoro.graphics.chart.IndependentVariable
	*/
	public void setColumnVariable(IndependentVariable columnVariableIn)
	{
		combination.setColumnVariable(columnVariableIn);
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
		combination.setForegroundColor(newColor);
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
		combination.setFont(newFont);
	}

	/**
	* Gets the settings for the column axis.
	*
	* @return AxisStyle object containing information about the column
	* 				 axis style.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public AxisStyle
	getColumnAxisStyle()
	{
		return combination.getColumnAxisStyle();
	}

	/**
	* Sets the settings for the column axis.
	*
	* @param columnAxisStyle
	* 				An AxisStyle object containing information
	* 				about the column axis style.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public void
	setColumnAxisStyle(AxisStyle columnAxisStyle)
	{
		combination.setColumnAxisStyle(columnAxisStyle);
	}

	/**
	* Gets the group variable for this chart.
	*
	* @return An IndependentVariable object containing information
	*				 about the group variable information.
	* @see com.ralnoro.graphics.chart.IndependentVariable
	*/
	public IndependentVariable
	getGroupVariable()
	{
		return combination.getGroupVariable();
	}

	/**
	* Sets the group variable.
	*
	* @param aVariable
	*				An IndependentVariable object containing group variable
	*				information for this chart.
	*/
	public void  setGroupVariable(IndependentVariable aVariable)
	{
		combination.setGroupVariable(aVariable);
	}

	/**
	* Gets the group axis style.
	*
	* @return AxisStyle object that contains information about the group axis.
	*/
	public AxisStyle
	getGroupAxisStyle()
	{
		return combination.getGroupAxisStyle();
	}

	/**
	 * Sets the map shapes.
	 *
	 */
  	public void setMapShapes(int newShapes[])
  	{
		// The array is passed as is; whether it is copied is left to the chart.
		combination.setMapShapes(newShapes);
  	}

	/**
	 * Gets the map shapes.
	 *
   	 * @return int[] Array containing the map shapes.
	 */
  	public int[] getMapShapes()
  	{
	  return combination.getMapShapes();
  	}

	/**
	* Sets the group axis style.
	*
	* @param aAxisStyle
	* 				AxisStyle object that contains information about the group axis.
	*/
	public void
	setGroupAxisStyle(AxisStyle aAxisStyle)
	{
		combination.setGroupAxisStyle(aAxisStyle);
	}

	/**
	 * Gets the specified OverlayHeightVariable
	 *
	 * @param index
	 *				The position in heightVariables Vector starting at 0.
	 * @return An OverlayHeightVariable object with information about an
	 *				 OverlayHeightVariable if index is valid; otherwise null.
	 */
	public OverlayHeightVariable
	getHeightVariable(int index)
	{
		// Index starts at 0. Per the doc comment, an index out of range yields null rather than an
		// exception.
		return combination.getHeightVariable(index);
	}

	/**
	 * This method returns an array of OverlayHeightVariables
	 *
	 * @return An array of OverlayHeightVariables with information
	 *				 about values for the heigth variable.
	 */
	public OverlayHeightVariable[]
	getHeightVariables()
	{
		return combination.getHeightVariables();
	}

	/**
	 * This method sets a list of OverlayHeightVariables
	 *
	 * @param heightVariables
	 *				An array of OverlayHeightVariables with information
	 *				about the values for the heigth variable.
	 */
	public void
	setHeightVariables(OverlayHeightVariable[] heightVariables)
	{
		// Replaces the whole list of height variables. addHeightVariable appends a single one
		// instead.
		combination.setHeightVariables(heightVariables);
	}

	/**
	* Adds a height variable to the combination graph.
	*
	* @param heightVariable
	*				An OverlayHeightVariable object containing information
	*				about the height variable.
	*/
	public void
	addHeightVariable(OverlayHeightVariable heightVariable)
	{
		combination.addHeightVariable(heightVariable);
	}

	/**
	* Gets the specified OverlayHeightVariable
	*
	* @param name
	*				A string containing the name of a overlay height variable.
	* @return An OverlayHeightVariable object with information about an
	*				 OverlayHeightVariable if found; otherwise null.
	*/
	public OverlayHeightVariable
	getHeightVariable(String name)
	{
		// Looks up by name and returns null when no variable has that name.
		return combination.getHeightVariable(name);
	}

	/**
	* Adds a height variable to the combination graph.
	*
	* @param name
	*				A string containing the name of a overlay height variable.
	*/
	public void
	addHeightVariable(String name)
	{
		combination.addHeightVariable(name);
	}

	/**
	* Removes the height variable with the specified name from the combination.
	*
	* @param name
	*				A string containing the name of a overlay height variable.
	*/
	public void
	removeHeightVariable(String name)
	{
		// Removes by name, using the same naming as the lookup above.
		combination.removeHeightVariable(name);
	}

	/**
	* Gets the overlay height axis style.
	*
	* @return OverlayHeight axis AxisStyle.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public AxisStyle
	getLeftHeightAxisStyle()
	{
		return combination.getLeftHeightAxisStyle();
	}

	/**
	* Sets the overlay height axis style to a new height axis style.
	*
	* @param heightAxisStyle
	*				The new overlay height axis style.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public void
	setLeftHeightAxisStyle(AxisStyle heightAxisStyle)
	{
		combination.setLeftHeightAxisStyle(heightAxisStyle);
	}

	/**
	* Gets the overlay height axis style.
	*
	* @return OverlayHeight axis AxisStyle.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public AxisStyle
	getRightHeightAxisStyle()
	{
		return combination.getRightHeightAxisStyle();
	}

	/**
	* Sets the overlay height axis style to a new height axis style.
	*
	* @param heightAxisStyle
	*				The new overlay height axis style.
	* @see com.ralnoro.graphics.chart.AxisStyle
	*/
	public void
	setRightHeightAxisStyle(AxisStyle heightAxisStyle)
	{
		combination.setRightHeightAxisStyle(heightAxisStyle);
	}

	/**
	 * Gets the subgroup variable for this chart.
	 *
	 * @return An IndependentVariable object containing information
	 * 				 about the subgroup variable information.
	 * @see com.ralnoro.graphics.chart.IndependentVariable
	 */
	public IndependentVariable
	getSubGroupVariable()
	{
		return combination.getSubGroupVariable();
	}

	/**
	 * Sets the subgroup variable for this chart.
	 *
	 * @param subgroupVariableIn
	 * 				An IndependentVariable object containing information
	 * 				about the subgroup variable information.
	 * @see com.ralnoro.graphics.chart.IndependentVariable
	 */
	public void
	setSubGroupVariable(IndependentVariable subgroupVariableIn)
	{
		combination.setSubGroupVariable(subgroupVariableIn);
	}


	/**
	 * This gets the settings for the overlay legend.
	 *
	 * @return A DiscreteColorLegendStyle object containing
	 * 				 information about the overlay legend style.
	 * @see com.ralnoro.graphics.chart.DiscreteColorLegendStyle
	 */
	public DiscreteColorLegendStyle
	getOverlayLegendStyle()
	{
		return combination.getOverlayLegendStyle();
	}

	/**
	 * This sets the overlay legend style to a new legend style.
	 *
	 * @param aLegendStyle
	 * 				A DiscreteColorLegendStyle object containing
	 * 				information about the overlay legend style.
	 * @see com.ralnoro.graphics.chart.DiscreteColorLegendStyle
	 */
	public void setOverlayLegendStyle(DiscreteColorLegendStyle aLegendStyle)
	{
		combination.setOverlayLegendStyle(aLegendStyle);
	}

	/**
	 * This gets the size of the  overlay markers.
	 *
	 * @return A double containing the relative size of the overlay markers.
	 */
	public double
	getMarkerSize()
	{
		return combination.getMarkerSize();
	}

	/**
	 * Sets the relative size for the size of the overlay markers.
	 *
	 * @param markerSize
	 * 				A double containing the relative size of the overlay markers.
	 */
	public void
	setMarkerSize(double markerSize)
	{
		// This is a relative size. It is used unless absolute sizing is turned on through
		// setAbsoluteSize.
		combination.setMarkerSize(markerSize);
	}

	/**
	 * Gets the size of the overlay lines.
	 *
	 * @return A double containing the relative size of the overlay lines.
	 */
	public double
	getLineSize()
	{
		return combination.getLineSize();
	}

	/**
	 * Sets the relative size of the overlay lines.
	 *
	 * @param lineSize
	 *				A double containing the relative size for the overlay lines.
	 */
	public void
	setLineSize(double lineSize)
	{
		combination.setLineSize(lineSize);
	}

	/**
	 * Sets the user height label on the chart.
	 *
	 * @param heightLabel
	 *				A string that contains the user height label.
	 */
	public void setLeftUserHeightLabel(String heightLabel)
	{
		combination.setLeftUserHeightLabel(heightLabel);
	}

	/**
	* Gets the user height label on the chart.
	*
	* @return A string that contains the user height label.
	*/
	public String
	getLeftUserHeightLabel()
	{
		return combination.getLeftUserHeightLabel();
	}

	/**
	* Sets the user height label on the chart.
	*
	* @param heightLabel
	*				A string that contains the user height label.
	*/
	public void setRightUserHeightLabel(String heightLabel)
	{
		combination.setRightUserHeightLabel(heightLabel);
	}

	/**
	* Gets the user height label on the chart.
	*
	* @return A string that contains the user height label.
	*/
	public String
	getRightUserHeightLabel()
	{
		return combination.getRightUserHeightLabel();
	}

	/**
	* Gets whether the size of the overlay markers and lines are set to an
	*  absolute size.
	*
	* @return A boolean value indicating whether the marker and line sizes
	* 				 are absolute size.
	*/
	public boolean
	isAbsoluteSize()
	{
		return combination.isAbsoluteSize();
	}

	/**
	* Sets whether the marker and line sizes are an absolute size.
	*
	* @param absolute
	* 				A boolean specifying whether the marker and line sizes are an
	* 				absolute size.
	*/
	public void setAbsoluteSize(boolean absolute)
	{
		// Chooses whether the absolute marker and join sizes below apply instead of the relative
		// sizes.
		combination.setAbsoluteSize(absolute);
	}

	/**
	* Gets the absolute join size.
	*
	* @return An integer containing the absolute join size.
	*/
	public int
	getAbsoluteJoinSize()
	{
		return combination.getAbsoluteJoinSize();
	}

	/**
	* Sets the absolute join size.
	*
	* @param joinSize
	* 				An integer containing the absolute join size.
	*/
	public void setAbsoluteJoinSize(int joinSize)
	{
		combination.setAbsoluteJoinSize(joinSize);
	}

	/**
	* Gets the absolute marker size.
	*
	* @return An integer containing the absolute marker size.
	*/
	public int
	getAbsoluteMarkerSize()
	{
		return combination.getAbsoluteMarkerSize();
	}

	/**
	* Sets the absolute marker size.
	*
	* @param size
	* 				An integer containing the absolute marker size.
	*/
	public void setAbsoluteMarkerSize(int size)
	{
		combination.setAbsoluteMarkerSize(size);
	}

	/**
	* Returns whether to display the backplane.
	*
	* @return A boolean value whether the backplane is visible.
	*/
	public boolean
	isBackplaneVisible()
	{
		return combination.isBackplaneVisible();
	}

	/**
	* Sets the backplane visible.
	*
	* @param visible
	*				Set backplane visible.
	*/
	public void
	setBackplaneVisible(boolean visible)
	{
		combination.setBackplaneVisible(visible);
	}

	/**
	* Indicates whether the current data is actually data
	* subset by a group value.
	*
	* @return A boolean value whether this property has been set.
	*/
	public boolean
	isSubsetDataMode()
	{
		return combination.isSubsetDataMode();
	}

	/**
	* Turns off subset data mode; the given value is ignored.
	*
	* @param mode
	*				Ignored.
	*/
	public void
	setSubsetDataMode(boolean mode)
	{
		// The argument is ignored, and false is always passed. So after this call subset data mode
		// is always off, and it cannot be turned on through this wrapper.
		combination.setSubsetDataMode(false);
	}

	/**
	* Get the color used for the backplane.
	*
	* @return Color object used to color the backplane.
	*/
	public Color
	getBackplaneColor()
	{
		return combination.getBackplaneColor();
	}

	/**
	* If the backplane is visible it will be this color.
	*
	* @param backplaneColorIn
	*				A Color object used to color the backplane.
	*/
	public void setBackplaneColor(Color backplaneColorIn)
	{
		combination.setBackplaneColor(backplaneColorIn);
	}

	/**
 	 * Gets the variable name for the categorical (column) variable.
	 *
 	 * @return A string containing the column variable name.
	 */
	public String
	getCategoryVariableName()
	{
		return combination.getCategoryVariableName();
	}

	/**
	 * Names the categorical (column) variable on the chart.
	 *
	 * @param name
	 *				A string containing the column variable name.
	 */
	public void
	setCategoryVariableName(String name)
	{
		combination.setCategoryVariableName(name);
	}

	/**
	 * Returns the name of the independent X variable in the chart.
	 *
 	 * @return A string containing the name of the x variable in the chart.
	 */
	public String
	getXVariableName()
	{
		return combination.getXVariableName();
	}

	/**
	 * Names the independent X variable on the chart.
	 *
	 * @param name
	 *				A string containing the independent variable name.
	 */
	public void
	setXVariableName(String name)
	{
		combination.setXVariableName(name);
	}

	/**
	 * Returns the name of the dependent response variable in the chart.
	 *
 	 * @return A string containing the name of the response variable in the chart.
	 */
	public String
	getResponseVariableName()
	{
		return combination.getResponseVariableName();
	}

	/**
	 * Names the dependent response variable on the chart.
	 *
	 * @param name
	 *				A string containing the response variable name.
	 */
	public void
	setResponseVariableName(String name)
	{
		combination.setResponseVariableName(name);
	}

	/**
	 * Returns the name of the secondary dependent response variable in the chart.
	 *
 	 * @return A string containing the name of the response variable in the chart.
	 */
	public String
	getResponse2VariableName()
	{
		return combination.getResponse2VariableName();
	}

	/**
	 * Names the dependent secondary response variable on the chart.
	 *
	 * @param name
	 *				A string containing the response variable name.
	 */
	public void
	setResponse2VariableName(String name)
	{
		combination.setResponse2VariableName(name);
	}

	/**
	 * Returns the names of the response variables.
	 *
	 * @param all boolean passed to the combination chart to select
	 * 			   	which response variables are returned.
	 */
	public String[]
	getAllResponseVariablesName(boolean all)
	{
		// The flag is passed to the chart, which decides which response variables are included.
		return combination.getAllResponseVariablesName(all);
	}

	/**
	 * Sets the response variable names. The names override current values.
	 *
	 * @param names the response variable names
	 */
	public void
	setAllResponseVariablesName(String[] names)
	{
		// Replaces all current response variable names rather than adding to them.
		combination.setAllResponseVariablesName(names);
	}

	/**
	 * Sets the response variable names. The names override current values.
	 *
	 * @param names the response variable names
	 * @param scale the scale for each response variable
	 */
	public void
	setAllResponseVariablesName(String[] names, int[] scale)
	{
		// The scale array is paired with names by position, so each scale applies to the name at
		// the same index.
		combination.setAllResponseVariablesName(names, scale);
	}

	/**
	 * Sets the response variable names. The names override current values.
	 *
	 * @param names the response variable names
	 * @param scale the scale for each response variable
	 * @param types the chart type for each response variable
	 */
	public void
	setAllResponseVariablesName(String[] names, int[] scale, int[] types)
	{
		// The names, scale and types arrays are matched by position, one entry per response
		// variable.
		combination.setAllResponseVariablesName(names, scale, types);
	}

	/**
	 * Returns the name of the independent group variable in the chart.
	 *
 	 * @return A string containing the name of the group variable in the chart.
	 */
	public String
	getGroupVariableName()
	{
		return combination.getGroupVariableName();
	}

	/**
	 * Names the independent group variable in the chart.
	 *
	 * @param name
	 *				A string containing the group variable in the chart.
	 */
	public void
	setGroupVariableName(String name)
	{
		combination.setGroupVariableName(name);
	}

	/**
	 * Returns the name of the independent subgroup variable in the chart.
	 *
 	 * @return A string containing the name of the subgroup variable in the chart.
	 */
	public String
	getSubGroupVariableName()
	{
		return combination.getSubGroupVariableName();
	}

	/**
	 * Names the independent subgroup variable in the chart.
	 *
	 * @param name
	 *				A string containing the subgroup variable in the chart.
	 */
	public void
	setSubGroupVariableName(String name)
	{
		combination.setSubGroupVariableName(name);
	}

	/**
	 * Gets the axis for which the overlay values are mapped.  This flag
	 *	is set only when all overlay values are mapped to the same axis.  In
	 *	intermediate cases, the overlays can be mapped to multiple values.  In
	 *	that case, this method may not be called successfully unless an index
	 *	is provided.
	 *
	 * @return  The type of values to which the bar chart is mapped
	 */
	public int getLeftAxisMappedValue()
	{
		return combination.getLeftAxisMappedValue();
	}

	/**
	 * Sets the axis for which the overlay values are mapped.  This flag
	 *	is set only when all overlay values are mapped to the same axis.  In
	 *	intermediate cases, the overlays can be mapped to multiple values.  In
	 *	that case, this method may not be called successfully unless an index
	 *	is provided.  Note:  This method should be called prior to any
	 *	getAxisValue calls.
	 *
	 * @param  axis -- The type of values to which the bar chart is mapped
	 */
	public void setLeftAxisMappedValue(int axis)
	{
		// The doc comment asks for this to be set before any axis values are read, so the mapping
		// is in place first.
		combination.setLeftAxisMappedValue(axis);
	}


	/**
	 * Gets the axis for which the overlay values are mapped.  This flag
	 *	is set only when all overlay values are mapped to the same axis.  In
	 *	intermediate cases, the overlays can be mapped to multiple values.  In
	 *	that case, this method may not be called successfully unless an index
	 *	is provided.
	 *
	 * @return  The type of values to which the bar chart is mapped
	 */
	public int getRightAxisMappedValue()
	{
		return combination.getRightAxisMappedValue();
	}

	/**
	 * Sets the axis for which the overlay values are mapped.  This flag
	 *	is set only when all overlay values are mapped to the same axis.  In
	 *	intermediate cases, the overlays can be mapped to multiple values.  In
	 *	that case, this method may not be called successfully unless an index
	 *	is provided.  Note:  This method should be called prior to any
	 *	getAxisValue calls.
	 *
	 * @param  axis -- The type of values to which the bar chart is mapped
	 */
	public void setRightAxisMappedValue(int axis)
	{
		combination.setRightAxisMappedValue(axis);
	}


	/**
	 * Column, group and subgroup hotspots each have their own enable flag and getter, all
	 * forwarded to the chart.
	 */
	public void setColumnValueHotspotsEnabled(boolean newValue)
	{
		combination.setColumnValueHotspotsEnabled(newValue);
	}


	public boolean isColumnValueHotspotsEnabled()
	{
		return combination.isColumnValueHotspotsEnabled();
	}

	public Blob[] getColumnValueHotspots()
	{
		return combination.getColumnValueHotspots();
	}


	public void setGroupValueHotspotsEnabled(boolean newValue)
	{
		combination.setGroupValueHotspotsEnabled(newValue);
	}


	public boolean isGroupValueHotspotsEnabled()
	{
		return combination.isGroupValueHotspotsEnabled();
	}


	public Blob[] getGroupValueHotspots()
	{
		return combination.getGroupValueHotspots();
	}


	public void setSubGroupValueHotspotsEnabled(boolean newValue)
	{
		combination.setSubGroupValueHotspotsEnabled(newValue);
	}


	public boolean isSubGroupValueHotspotsEnabled()
	{
		return combination.isSubGroupValueHotspotsEnabled();
	}


	public Blob[] getSubGroupValueHotspots()
	{
		return combination.getSubGroupValueHotspots();
	}




	/**
	 * Order matters here. The superclass size is set first, then the combination is sized, given
	 * the current graphics context and initialized. The constructor depends on this to initialize
	 * the chart.
	 */
	public void setSize(int width, int height)
	{
		super.setSize(width, height);
		combination.setSize(width, height);
		combination.setGraphics( getGraphicsContext() );
		// initialize runs on every resize, so each size change rebuilds the chart's layout at the
		// new width and height.
		combination.initialize();
	}


}
