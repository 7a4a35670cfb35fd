package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.servlet.beans.mddbtable.BaseCombination;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Tag for the combination chart.
 */
public class MDCombinationTag extends BaseChartTag {

    // Instance properties
    private Boolean backplaneVisible;
    /**
     * Boolean, Integer and Double wrappers stay null until their setter runs, so applyAttributes
     * can tell an unset attribute from one set to false or zero and only pushes values the page
     * gave.
     */
    private Boolean absoluteSize;
    private Boolean subsetDataMode;
    private String backplaneColor;
    private String leftUserHeightLabel;
    private String rightUserHeightLabel;
    private Integer absoluteMarkerSize;
    private Integer absoluteJoinSize;
    private Integer leftAxisMappedValue;
    private Integer rightAxisMappedValue;
    private Double markerSize;
    private Double lineSize;

    private BaseCombination underlyingObject;

    /**
     * Attribute fields are cleared only when includeAttributes is true; the cached chart object is
     * always dropped so a reused tag instance fetches it again.
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if(includeAttributes) {
            backplaneVisible = null;
            absoluteSize = null;
            subsetDataMode = null;
            backplaneColor = null;
            leftUserHeightLabel = null;
            rightUserHeightLabel = null;
            absoluteMarkerSize = null;
            absoluteJoinSize = null;
            leftAxisMappedValue = null;
            rightAxisMappedValue = null;
            markerSize = null;
            lineSize = null;
        }

        underlyingObject = null;
    }

    /**
     * Set if background is visible.
     */
    public void setBackplaneVisible(boolean backplaneVisible){
            this.backplaneVisible = (backplaneVisible) ? Boolean.TRUE :
                    Boolean.FALSE;
    }

    /**
     * Return if background is visible.
     */
    public boolean isBackplaneVisible(){
            // An unset flag reads as false here, but applyAttributes leaves the chart's own value
            // alone in that case.
            if(this.backplaneVisible != null)
                    return this.backplaneVisible.booleanValue();
            return false;
    }

    /**
     * Set true to use an absolute data value size for chart markers.
     */
    public void setAbsoluteSize(boolean absoluteSize){
            this.absoluteSize = (absoluteSize) ? Boolean.TRUE :
                    Boolean.FALSE;
    }

    /**
     * Return true if an absolute data value size is used for chart markers.
     */
    public boolean isAbsoluteSize(){
            if(this.absoluteSize != null)
                    return this.absoluteSize.booleanValue();
            return false;
    }

    /**
     * Set true to indicate that subsets of the data are returned from SAS, based on highlighting.
     */
    public void setSubsetDataMode(boolean subsetDataMode){
            this.subsetDataMode = (subsetDataMode) ? Boolean.TRUE :
                    Boolean.FALSE;
    }

    /**
     * Return true if subsets of the data are returned from SAS, based on highlighting
     */
    public boolean isSubsetDataMode(){
            if(this.subsetDataMode != null)
                    return this.subsetDataMode.booleanValue();
            return false;
    }

    // ------------ chart specific ------------
    /**
     * Sets the background color of a chart
     */
    public void setBackplaneColor(String value) {
        backplaneColor = value;
    }

    public String getBackplaneColor() {
        return backplaneColor;
    }

    /**
     * Sets the label for the user specified height axis statistic for the left side
     */
    public void setLeftUserHeightLabel(String value) {
        leftUserHeightLabel = value;
    }

    public String getLeftUserHeightLabel() {
        return leftUserHeightLabel;
    }

    /**
     * Sets the label for the user specified height axis statistic for the right side
     */
    public void setRightUserHeightLabel(String value) {
        rightUserHeightLabel = value;
    }

    public String getRightUserHeightLabel() {
        return rightUserHeightLabel;
    }

    /**
     * Sets the absolute size, in pixels, of the markers
     * rendered on the chart.
     */
    public void setAbsoluteMarkerSize(int absoluteMarkerSize) {
        this.absoluteMarkerSize = new Integer(absoluteMarkerSize);
    }

    /**
     * Throws NullPointerException if read before setAbsoluteMarkerSize; the same holds for the
     * other numeric getters below.
     */
    public int getAbsoluteMarkerSize() {
        return absoluteMarkerSize.intValue();
    }

    /**
     * Sets the absolute size, in pixels, of the joins
     * rendered on the chart.
     */
    public void setAbsoluteJoinSize(int absoluteJoinSize) {
        this.absoluteJoinSize = new Integer(absoluteJoinSize);
    }

    public int getAbsoluteJoinSize() {
        return absoluteJoinSize.intValue();
    }

    /**
     * Determines which axis the left Y stat will be mapped to
     */
    public void setLeftAxisMappedValue(int leftAxisMappedValue) {
        this.leftAxisMappedValue = new Integer(leftAxisMappedValue);
    }

    public int getLeftAxisMappedValue() {
        return leftAxisMappedValue.intValue();
    }

    /**
     * Determines which axis the right Y stat will be mapped to
     */
    public void setRightAxisMappedValue(int rightAxisMappedValue) {
        this.rightAxisMappedValue = new Integer(rightAxisMappedValue);
    }

    public int getRightAxisMappedValue() {
        return rightAxisMappedValue.intValue();
    }

    /**
     * Marker size scalar value
     */
    public void setMarkerSize(double markerSize) {
        this.markerSize = new Double(markerSize);
    }

    public double getMarkerSize() {
        return markerSize.doubleValue();
    }

    /**
     * Line size scalar value
     */
    public void setLineSize(double lineSize) {
        this.lineSize = new Double(lineSize);
    }

    public double getLineSize() {
        return lineSize.doubleValue();
    }

    /**
     * Runs after the base class has applied its attributes, so values set here take precedence
     * over anything the base set on the same chart object.
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        this.underlyingObject = (BaseCombination) getWrappedObject();

        if(this.backplaneVisible != null)
                this.underlyingObject.setBackplaneVisible(this.backplaneVisible.booleanValue());
        if(this.absoluteSize != null)
                this.underlyingObject.setAbsoluteSize(this.absoluteSize.booleanValue());
        if(this.subsetDataMode != null)
                this.underlyingObject.setSubsetDataMode(this.subsetDataMode.booleanValue());
        if(this.absoluteMarkerSize != null)
                this.underlyingObject.setAbsoluteMarkerSize(this.absoluteMarkerSize.intValue());
        if(this.absoluteJoinSize != null)
                this.underlyingObject.setAbsoluteJoinSize(this.absoluteJoinSize.intValue());
        if(this.leftAxisMappedValue != null)
                this.underlyingObject.setLeftAxisMappedValue(this.leftAxisMappedValue.intValue());
        if(this.rightAxisMappedValue != null)
                this.underlyingObject.setRightAxisMappedValue(this.rightAxisMappedValue.intValue());
        if(this.markerSize != null)
                this.underlyingObject.setMarkerSize(this.markerSize.doubleValue());
        if(this.lineSize != null)
                this.underlyingObject.setLineSize(this.lineSize.doubleValue());
       // The color string is converted to a java.awt.Color only at apply time, so a bad color name
       // fails here rather than in the setter.
       if (this.backplaneColor != null)
               this.underlyingObject.setBackplaneColor((Color) StringToColorTransform.defaultInstance.transform(this.backplaneColor));
       if(this.leftUserHeightLabel != null)
               this.underlyingObject.setLeftUserHeightLabel(this.leftUserHeightLabel);
       if(this.rightUserHeightLabel != null)
               this.underlyingObject.setRightUserHeightLabel(this.rightUserHeightLabel);
    }

    /**
     * With no explicit class name, the chart class is picked from the render type package, falling
     * back to the html package when the render type is null.
     */
    public int doStartTag() throws JspException {
        try {
            if (getWrappedClassName() == null) {
                String s = getRenderType();

                if (s != null)
                    setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + s + ".MDCombination");
                else
                    setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.html.MDCombination");
            }

            return super.doStartTag();
        } catch (Exception e) {
            // Any failure, including a class that cannot be chosen or built, is rethrown as a
            // JspException carrying only the message text.
            throw new JspException(e.toString());
        }
    }

}
