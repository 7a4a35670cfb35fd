package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.OverlayHeightVariable;
import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.servlet.beans.graphics.Combination;

/**
 * Combination chart.
 */
public abstract class BaseCombination extends BaseChart
{  

    /**
     * This is the same object the superclass holds as graphObj, kept with the Combination type.
     */
    Combination combination;

    /**
     * The Combination is built before super() so it can be passed in. Its typed field is assigned
     * only after super() returns.
     */
    public BaseCombination()
    {
    	//create sub chart instance and setup size/graphics to sync with this chart
        super(new Combination());
    	// This cast always succeeds, because graphObj is the Combination that was just passed to
    	// super().
    	combination = (Combination) graphObj;
        
        // Column, group and subgroup hotspots start enabled. The overrides below forward each one
        // to the Combination.
        setColumnValueHotspotsEnabled( true );
        setGroupValueHotspotsEnabled( true );
        setSubGroupValueHotspotsEnabled( true );
        
    	// A legend style may be absent, so scrolling is disabled only when one exists.
    	DiscreteColorLegendStyle style = combination.getOverlayLegendStyle();
    	if (style != null) {
    		style.setNoScroll(true);
    	}
    
        // This reapplies the current size so that the Combination gets its size, graphics context
        // and initialize() call through the override below.
        setSize(getWidth(), getHeight());
    }
    
    // Bean Info ...
    
    /**
     * Gets the common Combination bean information
     * @return extended bean info for the Combination
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // The bean info comes from the graphics-layer Combination class, not from the servlet
        // bean.
        return com.ralnoro.graphics.chart.Combination.getExtendedBeanInfo();
    }
    
    
    // Properties ...
    
    /**
     * The column variable for the chart.
     *
     * @return the current column variable for the Combination
     */
    public IndependentVariable getColumnVariable() {
        return combination.getColumnVariable();
    }
    
    /**
     * The column variable for the chart.
     *
     * @param columnVariable the columnVariable for the Combination
     */
    public void setColumnVariable(IndependentVariable columnVariable) {
        combination.setColumnVariable( columnVariable );
    }
    
   
     /**
     * The foregroundColor used to draw
     * @param newColor new foreground Color for the combination chart
     */
    public void setForegroundColor( java.awt.Color newColor ){
        // Only the Combination receives this color. BaseChart.setForegroundColor is not called.
        combination.setForegroundColor( newColor );
    }
    
    /**
     * The font used to display text
     * @param newFont - Font to be set
     */
    public void setFont( java.awt.Font newFont ){
        // Only the Combination receives this font. BaseChart.setFont is not called.
        combination.setFont( newFont );
    }
    
    /**
	 * Gets the axis style for the column axis.
	 */
	public AxisStyle getColumnAxisStyle() {
		return combination.getColumnAxisStyle();
	}
    
	/**
	 * Sets the axis style for the column axis.
	 */
	public void setColumnAxisStyle(AxisStyle columnAxisStyle) {
		combination.setColumnAxisStyle(columnAxisStyle);
	}


    /**
     * The group variable that partitions the chart into groups.
     *
     * @return the current group variable for the Combination
     */
    public IndependentVariable getGroupVariable() {
        return combination.getGroupVariable();
    }
    
    /**
     * The group variable that partitions the chart into groups.
     *
     * @param aVariable groupVariable for Combination
     */
    public void setGroupVariable(IndependentVariable aVariable) {
        combination.setGroupVariable( aVariable );
    }
    /**
	 * Gets the axis style for the group axis.
	 */
	public AxisStyle getGroupAxisStyle() {
		return combination.getGroupAxisStyle();
	}
    
	/**
	 * Sets the axis style for the group axis.
	 * @param aAxisStyle the aAxisStyle to set
	 */
	public void setGroupAxisStyle(AxisStyle aAxisStyle) {
		combination.setGroupAxisStyle(aAxisStyle);
	}
    
     /**
     * Gets the height variable at the given index.
     *  
     * @param index for which the height variable is required
     * @return the height variable for the given index
     */
    public OverlayHeightVariable getHeightVariable(int index) {
        // The index is passed through unchecked, and range handling is left to the Combination.
        return combination.getHeightVariable(index);
    }

    /**
     * Gets a list of all chart height variables.
     * 
     * @return an array of heightVariables
     */
    public OverlayHeightVariable[] getHeightVariables() {
        return combination.getHeightVariables();
    }
    
    /**
     * Sets the array of height variables for this chart.
     * 
     * @param heightVariables
     */
    public void setHeightVariables(OverlayHeightVariable[] heightVariables) {
        combination.setHeightVariables(heightVariables);
    }
    
    /**
     * Adds the given height variable to the list of height variables.
     * 
     * @param heightVariable one heightVariable to add
     */
    public void addHeightVariable(OverlayHeightVariable heightVariable) {
        combination.addHeightVariable(heightVariable);
    }
    
    /**
     * Gets the HeightVariable with the given Name.
     * 
     * @param name name of the heightVariable to retrieve
     * @return the retrieved heightVariable 
     */
    public OverlayHeightVariable getHeightVariable(String name) {
        return combination.getHeightVariable(name);
    }
    
    /**
     * Adds the variable to the heightvar attribute.
     * 
     * @param name the name of the height variable
     */
    public void addHeightVariable(String name) {
        combination.addHeightVariable(name);
    }
    
    /**
     * Removes the variable from the heightvar attribute. 
     * 
     * @param name the name of the variable to remove
     */
    public void removeHeightVariable(String name) {
        combination.removeHeightVariable(name);
    }
    
    /**
     * The axis style for the left axis.
     */
    public AxisStyle getLeftHeightAxisStyle() {
        return combination.getLeftHeightAxisStyle();
    }
    
    /**
     * The axis style for the left axis.
     */
    public void setLeftHeightAxisStyle(AxisStyle heightAxisStyle) {
        combination.setLeftHeightAxisStyle(heightAxisStyle);
    }
    
    /**
     * This returns the axis style for the right height axis, which pairs with the left one above.
     */
    public AxisStyle getRightHeightAxisStyle() {
        return combination.getRightHeightAxisStyle();
    }

    /**
     * This sets the axis style for the right height axis.
     */
    public void setRightHeightAxisStyle(AxisStyle heightAxisStyle) {
        combination.setRightHeightAxisStyle(heightAxisStyle);
    }
    
    
    
    
    /**
	 * Gets the subgroup variable that produces bars within each group.
	 * 
	 * @return the current subgroup variable for the Combination
	 */
	public IndependentVariable getSubGroupVariable() {
		return combination.getSubGroupVariable();
	}

	/**
	 * Sets the subgroup variable that produces bars within each group.
	 * 
	 * @param subgroupVariable
	 *            the Subgroup variable for the Combination
	 */
	public void setSubGroupVariable(IndependentVariable subgroupVariable) {
		combination.setSubGroupVariable(subgroupVariable);
	}
    
    
    
    /**
     * The legend style for the overlay variables.
     *
     * @return the current discrete legend style for the Combination
     */
    public DiscreteColorLegendStyle getOverlayLegendStyle() {
        return combination.getOverlayLegendStyle();
    }
    
    /**
     * The legend style for the overlay variables.
     *
     * @param aLegendStyle  the overlayLegend style for the Combination
     */
    public void setOverlayLegendStyle(DiscreteColorLegendStyle aLegendStyle) {
        combination.setOverlayLegendStyle( aLegendStyle );
    }

     /**
     * Marker Size ...
     *
     * @return the size of the marker on the combination
     */
    public double getMarkerSize() {
        return combination.getMarkerSize();
    }
    
    
    /**
     * 
     * @param markerSize the size of the marker on the combination
     */
    public void setMarkerSize(double markerSize) {
        combination.setMarkerSize( markerSize );
    }
    
    /**
     * Line Size ...
     *
     * @return the size of the line on the combination
     */
    public double getLineSize() {
        return combination.getLineSize();
    }
    
    
    /**
     * 
     * @param lineSize the size to set the line on the combination
     */
    public void setLineSize(double lineSize) {
        combination.setLineSize( lineSize );
    }    
    
    
    /**
     * Left and right user height labels are stored on the Combination and read back unchanged.
     */
    public String getLeftUserHeightLabel() {
        return combination.getLeftUserHeightLabel();
    }
    public void setLeftUserHeightLabel(String heightLabel) {
        combination.setLeftUserHeightLabel(heightLabel);
    }
    
    public String getRightUserHeightLabel() {
        return combination.getRightUserHeightLabel();
    }
    public void setRightUserHeightLabel(String heightLabel) {
        combination.setRightUserHeightLabel(heightLabel);
    }
    
    /**
     * A flag that indicates a need to use absolute
     * line width in pixels rather than percentage
     *
     * @return the absolute size of lines if true, percentage if false
     */
    public boolean isAbsoluteSize()
    {
    	return combination.isAbsoluteSize();
    }

    /**
     * A flag that indicates a need to use absolute
     * line width in pixels rather than percentage
     *
     * @param absolute set the size of lines to absolute of percentage
     */
    public void setAbsoluteSize( boolean absolute )
    {
    	combination.setAbsoluteSize( absolute );
    }
    /**
     * The size of the joins in absolute pixels.
     * These values are only valid for the Combination when
     * <code>absoluteSizeFlag</code> is <code>true</code>.
     *
     * @return the size of the join in absolute pixles
     */
    public int getAbsoluteJoinSize() {
        // The Combination uses this value only when absolute sizing is on, as set by
        // setAbsoluteSize(true).
        return combination.getAbsoluteJoinSize();
    }

    /**
     * The size of the joins in absolute pixels.
     * Set these values are only valid for the Combination when
     * <code>absoluteSizeFlag</code> is <code>true</code>.
     *
     * @param joinSize the size of the join in absolute pixles
     */
    public void setAbsoluteJoinSize(int joinSize) {
        combination.setAbsoluteJoinSize( joinSize );
    }
    
    /**
     * The size of the markers in absolute pixels.
     * These values are only valid for the Combination when
     * <code>absoluteSizeFlag</code> is <code>true</code>.
     *
     * @return the absolute marker size
     */
    public int getAbsoluteMarkerSize() {
        return combination.getAbsoluteMarkerSize();
        }

   /**
     * Size of the markers in absolute pixels.
     * These values are only valid for the Combination when
     * <code>absoluteSizeFlag</code> is <code>true</code>.
     *
     * @param size the absolute marker size
     */
    public void setAbsoluteMarkerSize(int size) {
        combination.setAbsoluteMarkerSize( size );
    }
    
    /**
     * The chart offers custom markers as an option. The length of
     * the array determines the number of shapes available. The
     * default is to use the MapShapes to render the shapes.
     *
     * @param shapes The array of markers for the chart to use
     */
    public void setMapShapes( int[] shapes ){
        // The array length sets how many marker shapes are available. For example, 3 entries give
        // 3 shapes.
        combination.setMapShapes( shapes );
    }
    /**
     * The chart offers custom markers as an option. The length of
     * the array determines the number of shapes available. The
     * default is to use the MapShapes to render the shapes.
     *
     * @return the array of markers for the chart to use
     */
    public int[] getMapShapes(){
        return combination.getMapShapes();
    }
    
    /**
     * Flag that dictates whether the backplane is visible for
     * the Combination
     *
     * @return true if the backplane is visiible, otherwise, false
     */
    public boolean isBackplaneVisible() {
        return combination.isBackplaneVisible();
    }

    /**
     * Flag that dictates whether the backplane is visible for
     * Combination
     *
     * @param visible set the backplaneVisibility of the combination
     */
    public void setBackplaneVisible(boolean visible) {
        combination.setBackplaneVisible( visible );
    }
    
    /**
     * Flag that dictates whether or not the color subsetting has been applied
     *
     * @return true if the data was separated by color
     */
    public boolean isSubsetDataMode() {
        return combination.isSubsetDataMode();
    }

    /**
     * Flag that dictates whether or not the color subsetting has been applied.
     * The subset data mode is always switched off; the given mode is ignored.
     * @param mode the requested subsetting mode
     */
    public void setSubsetDataMode(boolean mode) {
        // The argument is ignored, and false is always passed. After any call, isSubsetDataMode
        // reports whatever the Combination holds once it has been set to false.
        combination.setSubsetDataMode( false );
    }
    
    /**
     * The color of the chart's walls/floor
     *
     * @return the color of the backplane
     */
    public java.awt.Color getBackplaneColor() {
        return combination.getBackplaneColor();
    }

    /**
     * The color of the chart's walls/floor
     * @param backplaneColorIn the color of the backplane
     */
    public void setBackplaneColor( java.awt.Color backplaneColorIn ) {
        combination.setBackplaneColor( backplaneColorIn );
    }
    
    /**
     * Returns the name of the variable currently set as the category
     */
    public String getCategoryVariableName() {
        return combination.getCategoryVariableName();
    }
    
    /**
     * Sets the variable filling the category role.
     *
     * @param name The new name of the categories
     */
    public void setCategoryVariableName(String name) {
        combination.setCategoryVariableName( name );
    }
    
    /**
     * Returns the name of the variable currently set as the xcategory variable
     */
    public String getXVariableName() {
        return combination.getXVariableName();
    }
    
    /**
     * Sets the variable filling the X role.
     *
     * @param name the name of the xvariable
     */
    public void setXVariableName(String name) {
        combination.setXVariableName( name );
    }    
    
    /**
     * Returns the name of the variable assigned to the primary RESPONSE parm
     */
    public String getResponseVariableName() {
        return combination.getResponseVariableName();
    }
    
    /**
     * Sets the first response category
     * @param name the name of the RESPONSE variable
     */
    public void setResponseVariableName(String name) {
    	combination.setResponseVariableName(name);
    }
    
    /**
     * Returns the name of the variable assigned to the secondary RESPONSE2 parm
     */
    public String getResponse2VariableName() {
        return combination.getResponse2VariableName();
    }
    
    /**
     * Sets the second response category
     * @param name the name of the RESPONSE2 variable
     */
    public void setResponse2VariableName(String name) {
    	combination.setResponse2VariableName(name);
    }
    
    
    /**
     * Returns the names of the variables ALL of the RESPONSE parms  
     * Returns a String list of response variable names
     */
    public String[] getAllResponseVariablesName(boolean all) {
        // The all flag is passed through unchanged, and the Combination decides which names it
        // covers.
        return combination.getAllResponseVariablesName(all);
    }
    
    
    /**
     * Sets the names of all response variables
     * @param name the names of the RESPONSE variables
     */
    public void setAllResponseVariablesName(String[] name) {
    	combination.setAllResponseVariablesName(name);
    }

    /**
     * Sets the names of all response variables
     * @param name the names of the RESPONSE variables
     * @param scale the scale of each response variable
     */
    public void setAllResponseVariablesName(String[] name, int[] scale) {
    	// name and scale are passed as parallel arrays. Their lengths are not checked here.
    	combination.setAllResponseVariablesName(name, scale);
    }

    /**
     * Sets the names of all response variables
     * @param name the names of the RESPONSE variables
     * @param scale the scale of each response variable
     * @param chartType the chart type of each response variable
     */
    public void setAllResponseVariablesName(String[] name, int[] scale, int[] chartType) {
    	// name, scale and chartType are parallel arrays, one entry per response. Their lengths are
    	// not checked here.
    	combination.setAllResponseVariablesName(name, scale, chartType);
    }
    
    
    /**
     * Returns the name of the variable currently set as the group variable
     */
    public String getGroupVariableName() {
        return combination.getGroupVariableName();
    }
    
    /**
     * Sets the variable used to sub chart the data
     * @param name the name of the grouping variable
     */
    public void setGroupVariableName(String name) {
    	combination.setGroupVariableName(name);
    }
    
    /**
     * Returns the name of the variable currently set as the subgroup variable
     */
    public String getSubGroupVariableName() {
        return combination.getSubGroupVariableName();
    }
    
    /**
     * Sets the variable used to subgroup the data
     * @param name the name of the sub group variable
     */
    public void setSubGroupVariableName(String name) {
    	combination.setSubGroupVariableName(name);
    }   

   /**
     * Returns the number of the Y axis the first RESPONSE var will map to
     * @return number of the Y axis the first RESPONSE var will map to
     */
    public int getLeftAxisMappedValue() {
    	return combination.getLeftAxisMappedValue();
    }
    /** 
	 * Sets the number of the Y axis the first RESPONSE var will map to
	 * @param  axis  Y axis number
     */
    public void setLeftAxisMappedValue(int axis) {
    	combination.setLeftAxisMappedValue(axis);
    }   
    /**
     * Returns the number of the Y axis the second RESPONSE var will map to
     * @return the number of the Y axis the second RESPONSE var will map to
     */
    public int getRightAxisMappedValue() {
    	return combination.getRightAxisMappedValue();
    }
    /** 
	 *  Sets the number of the Y axis the second RESPONSE var will map to
	 * @param  axis  Y axis number
     */
    public void setRightAxisMappedValue(int axis) {
    	combination.setRightAxisMappedValue( axis );
    }
    
    
    /**
     *  Enable or disable Column value hotSpots
     * @param newValue true to enable hotSpots, false to disable
     */
    public void setColumnValueHotspotsEnabled( boolean newValue ) {
    	// This override is also reached from the constructor during setup, while combination is
    	// already assigned.
    	combination.setColumnValueHotspotsEnabled(newValue);
    }
    

    /**
     * @return true if column value hotspots are enabled
     */
    public boolean isColumnValueHotspotsEnabled() {
    	return combination.isColumnValueHotspotsEnabled();
    }
    
    /**
     * This method will return an array of <code>Blob</code>s for the specified 
     * hotspot mode
     * @return blobs an array of <code>Blob</code>s
     */
    public Blob[] getColumnValueHotspots() {
    	return combination.getColumnValueHotspots();
    }
    

    /**
     *  Enable or disable group value hotSpots
     * @param newValue true to enable hotSpots, false to disable
     */
    public void setGroupValueHotspotsEnabled( boolean newValue ) {
    	combination.setGroupValueHotspotsEnabled(newValue);
    }
    

    /**
     * @return true if group value hotspots are enabled
     */
    public boolean isGroupValueHotspotsEnabled() {
    	return combination.isGroupValueHotspotsEnabled();
    }
    
    /**
     * This method will return an array of <code>Blob</code>s for the specified 
     * hotspot mode
     * @return blobs an array of <code>Blob</code>s
     */
    public Blob[] getGroupValueHotspots() {
    	return combination.getGroupValueHotspots();
    }
    

    /**
     *  Enable or disable subgroup value hotSpots
     * @param newValue true to enable hotSpots, false to disable
     */
    public void setSubGroupValueHotspotsEnabled( boolean newValue ) {
    	combination.setSubGroupValueHotspotsEnabled(newValue);
    }
    

    /**
     * @return true if subgroup value hotspots are enabled
     */
    public boolean isSubGroupValueHotspotsEnabled() {
    	return combination.isSubGroupValueHotspotsEnabled();
    }
    
    /**
     * This method will return an array of <code>Blob</code>s for the specified 
     * hotspot mode
     * @return blobs an array of <code>Blob</code>s
     */
    public Blob[] getSubGroupValueHotspots() {
    	return combination.getSubGroupValueHotspots();
    }
    

    /**
     * keep the sub chart in sync
     */
    public void setSize(int width, int height){
    	// The superclass is resized first so that getGraphicsContext() reflects the new size
    	// before the Combination receives it.
    	super.setSize(width,height);
        combination.setSize(width, height);
        // The graphics context is handed over again on every resize, because a resize can replace
        // it.
        combination.setGraphics(getGraphicsContext() );
        // initialize() comes last, after the size and graphics are in place, so the Combination
        // lays itself out with the current values.
        combination.initialize();
    }    
}
