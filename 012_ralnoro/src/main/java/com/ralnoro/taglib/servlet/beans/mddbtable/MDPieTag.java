/*
 * Collects pie-chart attributes from the JSP tag and pushes them onto a pie bean created through
 * the chart base tag. Each setter boxes its value, so a null field means the attribute was not
 * given. applyAttributes runs the inherited attributes first, then copies only the non-null values
 * onto the wrapped BasePie, leaving the bean's own settings for the rest. doStartTag fills in the
 * wrapped class name when it is absent, before handing over to the base tag.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.graphics.chart.SortTypes;
import com.ralnoro.servlet.beans.mddbtable.BasePie;

import javax.servlet.jsp.JspException;

/**
 * Tag for the pie chart.
 */
public class MDPieTag extends BaseChartTag {

    // Instance properties
    private Boolean clockwise;
    private String pieLabelType;
    private String otherMode;
    private String sortByStatistic;

    private Integer maxSlices;
    private Double otherPercentThreshold;
    private Double pieHeight;

    private BasePie underlyingObject;

    protected void initialize(boolean includeAttributes) {

        super.initialize(includeAttributes);

        // A true flag resets every attribute to unset; the cached pie bean is dropped on every
        // call, whatever the flag.
        if (includeAttributes) {
            this.clockwise = null;
            this.pieLabelType = null;
            this.otherMode = null;
            this.sortByStatistic = null;
            this.maxSlices = null;
            this.otherPercentThreshold = null;
            this.pieHeight = null;
        }

        this.underlyingObject = null;
    }

    /**
     * Set the clockwise flag.
     */
    public void setClockwise(boolean clockwise) {
        this.clockwise = (clockwise) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Return the clockwise flag.
     */
    public boolean isClockwise() {
        // An unset flag reads as false, the same as an explicit false.
        if (this.clockwise != null)
            return this.clockwise.booleanValue();

        return false;
    }

    /**
     * Sets the label type of the pie.
     */
    public void setPieLabelType(String value) {
        this.pieLabelType = value;
    }

    public String getPieLabelType() {
        return this.pieLabelType;
    }

    /**
     * Sets the name of the statistic to sort by.
     */
    public void setSortByStatistic(String value) {
        this.sortByStatistic = value;
    }

    public String getSortByStatistic() {
        return this.sortByStatistic;
    }

    /**
     * Sets the other mode of the Pie
     */
    public void setOtherMode(String value) {
        this.otherMode = value;
    }

    public String getOtherMode() {
        return this.otherMode;
    }

    /**
     * Sets the maximum slices for the pie.
     */
    public void setMaximumSlices(int value) {
        this.maxSlices = new Integer(value);
    }

    /**
     * Unboxes the stored value, so setMaximumSlices must have been called since the last full
     * reset; otherwise the field is null. The same holds for the other two numeric getters below.
     */
    public int getMaximumSlices() {
        return this.maxSlices.intValue();
    }

    /**
     * Sets the otherPercentThreshold
     */
    public void setOtherPercentThreshold(double value) {
        this.otherPercentThreshold = new Double(value);
    }

    public double getOtherPercentThreshold() {
        return this.otherPercentThreshold.doubleValue();
    }

    /**
     * Sets the pieHeight
     */
    public void setPieHeight(double value) {
        this.pieHeight = new Double(value);
    }

    public double getPieHeight() {
        return this.pieHeight.doubleValue();
    }

    protected void applyAttributes() throws JspException {

        super.applyAttributes();

        // The cast needs the wrapped object to be a BasePie; otherwise a ClassCastException ends
        // attribute handling.
        this.underlyingObject = (BasePie) getWrappedObject();

        if (this.clockwise != null)
            underlyingObject.setClockwise(this.clockwise.booleanValue());

        if (this.maxSlices != null)
            underlyingObject.setMaximumSlices(this.maxSlices.intValue());

        if (this.sortByStatistic != null) {
            // The name is upper-cased before the lookup, so the attribute is matched without
            // regard to case, and the bean receives the SortTypes index rather than the name.
            SortTypes e = SortTypes.get(this.sortByStatistic.toUpperCase());
            underlyingObject.setSortByStatistic(e.getIndex());
        }

        if (this.otherPercentThreshold != null)
            underlyingObject
                    .setOtherPercentThreshold(this.otherPercentThreshold.doubleValue());

        if (this.pieHeight != null)
            underlyingObject.setPieHeight(this.pieHeight.doubleValue());
    }

    public int doStartTag() throws JspException {
        try {

            if (getWrappedClassName() == null) {
                String s = getRenderType();

                // A render type s yields com.ralnoro.servlet.beans.mddbtable.s.MDPie; with no
                // render type the html package is used.
                if (s != null)
                    setWrappedClassName("com.ralnoro.servlet.beans.mddbtable." + s + ".MDPie");
                else
                    setWrappedClassName("com.ralnoro.servlet.beans.mddbtable.html.MDPie");
            }

            return super.doStartTag();
        } catch (Exception e) {
            // Any failure, including one from the base tag, is rethrown as a JspException that
            // carries only the exception's toString text.
            throw new JspException(e.toString());
        }
    }

}
