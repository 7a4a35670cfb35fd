package com.ralnoro.servlet.beans.mddbtable;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.graphics.chart.DependentVariable;
import com.ralnoro.servlet.beans.graphics.Bar;

/**
 * Bar chart bean for the MDDB table that forwards bar-specific properties to a wrapped servlet
 * Bar. The Bar is created in the constructor and is the same object the superclass holds as
 * graphObj.
 */
public class BaseBar extends com.ralnoro.servlet.beans.mddbtable.BaseGroup {
    // Variables ...
    Bar bar;

    /**
     * Creates a Bar Chart
     */
    public BaseBar(){
        // The Bar must be built before the superclass constructor runs, so it is passed in
        // directly. The typed field below can only be assigned after super() returns.
        super(new com.ralnoro.servlet.beans.graphics.Bar());
        // This cast always succeeds, because graphObj is the Bar that was just passed to super().
        bar = (com.ralnoro.servlet.beans.graphics.Bar)graphObj;
        
     
        // Every hotspot kind is switched on by default. Turning one off here would change which
        // hotspot regions a new chart reports.
        setColumnValueHotspotsEnabled( true );
        setGroupValueHotspotsEnabled( true );
        setRowValueHotspotsEnabled( true );
        setElementHotspotsEnabled( true );
        // This reapplies the current size so that the Bar gets its size, graphics context and
        // initialize() call through the override below.
        setSize(getWidth(), getHeight());
    }
    // Bean Info ...
    
    /**
     * Gets the mddbtable.Bar bean information
     * @return extended bean info for the Bar Chart
     */
    public static ExtendedBeanInfo getExtendedBeanInfo() {
        // The bean info comes from the graphics-layer Bar chart class, not from the servlet Bar
        // bean.
        return com.ralnoro.graphics.chart.Bar.getExtendedBeanInfo();
    }
    // Properties ...
    
    /**
     * The variable used for coloring the bars. 
     * If not set the response variable is used
     * @return the current colorVariable for the Bar chart
     */
    public DependentVariable getColorVariable() {
        // The Bar owns this value, and this wrapper keeps no copy of its own.
        return bar.getColorVariable();
    }
    
    /**
     * The variable used for coloring the bars. 
     * If not set the response variable is used
     * @param colorVariable the colorVariable for the Bar chart
     */
    public void setColorVariable(DependentVariable colorVariable) {
        // If no color variable is set, the Bar falls back to the response variable. That is why
        // this setter takes precedence over setResponseColorVariableName.
        bar.setColorVariable( colorVariable );
    }
    
    /**
     * The foregroundColor used to draw
     * @param newColor new foreground Color for the bar chart
     */
    public void setForegroundColor( java.awt.Color newColor ){
        // Only the Bar receives this color. The superclass's chart property does not go through
        // BaseChart.setForegroundColor here.
        bar.setForegroundColor( newColor );
    }
    
    /**
     * The font used to display text
     * @param newFont - Font to be set
     */
    public void setFont( java.awt.Font newFont ){
        // Only the Bar receives this font. BaseChart.setFont is overridden and is not called.
        bar.setFont( newFont );
    }
    
    /**
     * The color legend style for the color variable
     * @return the ColorLegendStyle for the Bar chart
     */
    public ContinuousColorLegendStyle getColorLegendStyle() {
        return bar.getColorLegendStyle();
    }
    
    /**
     * The color legend style for the color variable
     * @param colorLegendStyle the colorLegendStyle to set for the Bar chart
     */
    public void setColorLegendStyle(ContinuousColorLegendStyle colorLegendStyle) {
        bar.setColorLegendStyle( colorLegendStyle );
    }
    
    /**
     * The orientation of the Bar Chart
     * @return true if vertical, false if horizontal
     */
    public boolean isVertical() {
        return bar.isVertical();
    }
    
    /**
     * The orientation of the Bar Chart
     * @param aValue determines if the bar will be drawn vertically
     */
    public void setVertical(boolean aValue) {
        bar.setVertical( aValue );		
    }
    
    /**
     * Returns the name of the variable currently set as the category
     */
    public String getCategoryVariableName() {
        return bar.getCategoryVariableName();
    }
    
    /**
     * Sets the variable filling the category role.
     *
     * @param name The new name of the categories
     */
    public void setCategoryVariableName(String name) {
        bar.setCategoryVariableName( name );
    }
    
    /**
     * Returns the name of the variable currently set as the depth variable
     */
    public String getDepthVariableName() {
        return bar.getDepthVariableName();
    }
    
    /**
     * Sets the variable filling the depth role.
     *
     * @param name The new name of the depth
     */
    public void setDepthVariableName(String name) {
        bar.setDepthVariableName( name );
    }
    
    /**
     * Returns the name of the variable assigned to the RESPCOLOR role
     * Default bar color variable (RESPCOLOR SELECTION BOX) but the
     * color variable setter (above) takes precendence if it exists
     */
    public String getResponseColorVariableName() {
        return bar.getResponseColorVariableName();
    }
    
    /**
     * Sets the color response category
     * (only defaulted to if setColorVariable() does not set)
     * @param name the name of the RESPCOLOR variable
     */
    public void setResponseColorVariableName(String name) {
    	// This name is used only when setColorVariable has not supplied a variable.
    	bar.setResponseColorVariableName(name);
    }
    
    /** 
     * keep the sub chart in sync
     */
    public void setSize(int width, int height){
    	// The superclass is resized first so that getGraphicsContext() reflects the new size
    	// before the Bar is handed that context.
    	super.setSize(width,height);
        bar.setSize(width, height);
        // The graphics context is handed over again on every resize, because a resize can replace
        // it.
        bar.setGraphics( getGraphicsContext() );
        // initialize() comes last, after the size and graphics are in place, so the Bar lays
        // itself out with the current values.
        bar.initialize();
    }    

}
