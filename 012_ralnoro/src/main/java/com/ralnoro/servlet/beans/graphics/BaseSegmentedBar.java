package com.ralnoro.servlet.beans.graphics;

import com.ralnoro.beans.ExtendedBeanInfo;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;
import com.ralnoro.graphics.chart.IndependentVariable;
import com.ralnoro.graphics.chart.StyleByTypes;
import com.ralnoro.graphics.util.visualize.Blob;

import java.awt.Color;
import java.awt.Font;

/**Defines an abstract SegmentedBar <code>SegmentedBar</code> class contain common methods.
Please see {@link SegmentedBar} class for details. 
@see SegmentedBar
 */
//$IgnoreJavadoc
public abstract class BaseSegmentedBar extends BaseGroup {
    /**
     * Holds graphObj cast to SegmentedBar so the delegating methods below can call it without
     * casting.
     */
    private SegmentedBar segmentedBar;
    
    /**Constructs a new instance of the SegmentedBar class. */
    public BaseSegmentedBar() {
        // A fresh chart is always built and passed up; no constructor takes an existing
        // SegmentedBar.
        super(new SegmentedBar());

        // Assigned from graphObj after super returns, so this field and the base class share one
        // chart.
        segmentedBar = (SegmentedBar)graphObj;

        // May return null; only a legend style that exists has scrolling turned off.
        DiscreteColorLegendStyle legendStyle = segmentedBar.getSegmentLegendStyle();
        if(legendStyle != null)
            legendStyle.setNoScroll(true);

        // Runs the override below, which uses segmentedBar, so it must come after the assignment
        // above or a NullPointerException follows.
        setSize(getWidth(), getHeight());
    }

    /**
     * Static, returning the bean info of the graphics-package SegmentedBar chart, not of this
     * wrapper.
     */
    public static ExtendedBeanInfo getExtendedBeanInfo()
    {
        return com.ralnoro.graphics.chart.SegmentedBar.getExtendedBeanInfo();
    }

    /**Returns the depth variable name.
        @return String */
    public String getDepthVariableName() {
        return segmentedBar.getDepthVariableName();
    }

    /**Sets the depth variable name.
        @param name The variable name to be used as the depth variable */
    public void setDepthVariableName(String name) 
    {
        segmentedBar.setDepthVariableName(name);
    }

    /**Returns the segment variable.
        @return IndependentVariable*/
    public IndependentVariable getSegmentVariable() {
        return segmentedBar.getSegmentVariable();
    }

    /**Sets the variable for segments.
        @param segmentVariable IndependentVariable - the new segment 
        variable*/
    public void setSegmentVariable(IndependentVariable segmentVariable) { 
        segmentedBar.setSegmentVariable(segmentVariable);
    }

    /**Sets the foreground color.
    @param newColor The new foreground color */
    public void setForegroundColor(Color newColor) 
    {
        segmentedBar.setForegroundColor(newColor);
    }

    /**Sets the font.
    @param newFont The new font */
    public void setFont(Font newFont) 
    {
        segmentedBar.setFont(newFont);
    }

    /**Returns the segment legend style.
    @return DiscreteColorLegendStyle*/
    public DiscreteColorLegendStyle getSegmentLegendStyle() {
        return segmentedBar.getSegmentLegendStyle();
    }

    /**Sets the segment legend style.
    @param segmentLegendStyle DiscreteColorLegendStyle */
    public void setSegmentLegendStyle(DiscreteColorLegendStyle segmentLegendStyle) {
        segmentedBar.setSegmentLegendStyle(segmentLegendStyle);
    }

    /**Indicates whether the orientation is Horizontal or vertical.
     * @return boolean */
    public boolean isVertical() {
        return segmentedBar.isVertical();
    }
    
    /**Sets whether the orientation is vertical or not.
     * @param vertical Indicate if the orientation is vertical */
    public void setVertical(boolean vertical) {
        segmentedBar.setVertical(vertical);
    }

    /**Returns true if the data is SpreadSheet format.
    @return True if the data is in the SAS Spreadsheet format */
    public boolean isSpreadSheetData() {
        return segmentedBar.isSpreadSheetData();
    }

    /**Sets the data to be in the SAS Spreadsheet format.
    @param spreadSheet True if the data is in the SpreadSheet format and false if not*/
    public void setSpreadSheetData(boolean spreadSheet) 
    {
        // Passed straight to the chart; whether the variable-name properties apply depends on how
        // the chart reads this flag.
        segmentedBar.setSpreadSheetData(spreadSheet);
    }

    /**Returns the StyleBy property
     * @return StyleByTypes */
    public StyleByTypes getStyleBy() {
        return segmentedBar.getStyleBy();
    }

    /**Sets the StyleBy property.
     * @param byType StyleByTypes*/
    public void setStyleBy(StyleByTypes byType) {
        segmentedBar.setStyleBy(byType);
    }

    /**Returns the category Variable name.
     * @return String */
    public String getCategoryVariableName() { 
        return segmentedBar.getCategoryVariableName();
    }

    /**Sets the category Variable Name.
        @param name The category variable name */
    public void setCategoryVariableName(String name) 
    {
        segmentedBar.setCategoryVariableName(name);
    }

    /**Returns the subgroup Variable Name
     * @return String */
    public String getSubGroupVariableName() 
    { 
        return segmentedBar.getSubGroupVariableName(); 
    }
    
    /**Sets the subgroup variable name.
        @param name The subgroup variable name*/
    public void setSubGroupVariableName(String name)
    {
        segmentedBar.setSubGroupVariableName(name);
    }

    /**Sets whether hotspots for segment values are enabled.
    @param newValue True to enable hotspots for segment values*/
    public void setSegmentValueHotspotsEnabled(boolean newValue) 
    {
        segmentedBar.setSegmentValueHotspotsEnabled(newValue);
    }

    /**Returns whether hotspots for segment values are enabled.
    @return true if hotspots for segment values are enabled */
    public boolean isSegmentValueHotspotsEnabled() {
        return segmentedBar.isSegmentValueHotspotsEnabled();
    }

    /**Returns the segment value hotspots of the chart.
    @return the segment value hotspots*/
    public Blob[] getSegmentValueHotspots() {
        // Returns the chart's array directly; this class makes no copy.
        return segmentedBar.getSegmentValueHotspots();
    }

    /**Sets the size for this object.
    Sets the width and height of this Java BaseSegmentedBar object.
    @param width The width for this object
    @param height The height for this object */
    public void setSize(int width, int height)
    {
        // Superclass size is set first so getGraphicsContext returns a context sized to match
        // before the chart uses it.
        super.setSize(width, height);
        segmentedBar.setSize(width, height);
        segmentedBar.setGraphics(getGraphicsContext());
        // Runs after size and graphics are set, on every resize including the one from the
        // constructor.
        segmentedBar.initialize();
    }

}
