package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.AxisStyle;
import com.ralnoro.graphics.chart.AxisTypes;
import com.ralnoro.graphics.chart.RowNumberTypes;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * The BaseAxisStyleTag is the base class for AxisStyle objects. A
 * AxisStyle contains the attributes which describe the look of the
 * axis.
 * 
 * 
 * 
 */
public class BaseAxisStyleTag extends BaseBodyTag {
    private String axisColor;

    private String axisType;

    private String numRows;

    private Integer intervals;

    private Boolean hideLabel;

    private Boolean fixedIntervals;

    private Boolean valuesVisible;

    private Double minDataValue;

    private Double maxDataValue;

    /**
     * Filled in by applyAttributes from the wrapped object; initialize always clears it, even when
     * the attributes are kept.
     */
    protected AxisStyle axisStyle;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        // With includeAttributes false, the attribute values set from the tag are kept and only
        // the wrapped style reference is cleared.
        super.initialize(includeAttributes);

        if (includeAttributes) {
            axisColor = null;
            axisType = null;
            numRows = null;
            intervals = null;
            hideLabel = null;
            fixedIntervals = null;
            valuesVisible = null;
            minDataValue = null;
            maxDataValue = null;
        }
        axisStyle = null;
    }

    /**
     * @param axisColor
     *            the axisColor to set
     */
    public void setAxisColor(String axisColor) {
        this.axisColor = axisColor;
    }

    /**
     * @return the axisColor
     */
    public String getAxisColor() {
        return this.axisColor;
    }

    /**
     * @param axisType
     *            the axisType to set
     */
    public void setAxisType(String axisType) {
        this.axisType = axisType;
    }

    /**
     * @return the axisType
     */
    public String getAxisType() {
        return this.axisType;
    }

    /**
     * @param numRows
     *            the numRows to set
     */
    public void setNumRows(String numRows) {
        this.numRows = numRows;
    }

    /**
     * @return the numRows
     */
    public String getNumRows() {
        return this.numRows;
    }

    /**
     * @param intervals
     *            the intervals to set
     */
    public void setIntervals(int intervals) {
        // A null value means the attribute was never set, so applyAttributes does not change the
        // style's default.
        this.intervals = new Integer(intervals);
    }

    /**
     * @return the intervals or -1 if not defined
     */
    public int getIntervals() {
        // The value -1 is only returned to callers here; it is never passed on to the style.
        if (this.intervals != null) {
            return this.intervals.intValue();
        } else
            return -1;
    }

    /**
     * @param maxDataValue
     *            the maxDataValue to set
     */
    public void setMaxDataValue(Double maxDataValue) {
        this.maxDataValue = maxDataValue;
    }

    /**
     * @return the maxDataValue
     */
    public Double getMaxDataValue() {
        return this.maxDataValue;
    }

    /**
     * @param minDataValue
     *            the minDataValue to set
     */
    public void setMinDataValue(Double minDataValue) {
        this.minDataValue = minDataValue;
    }

    /**
     * @return the minDataValue
     */
    public Double getMinDataValue() {
        return this.minDataValue;
    }

    /**
     * @param hideLabel
     *            the hideLabel to set
     */
    public void setHideLabel(boolean hideLabel) {
        // The Boolean stays null until the setter is called, so only attributes given in the tag
        // are applied.
        this.hideLabel = hideLabel ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * @return the hideLabel
     */
    public boolean isHideLabel() {
        if (this.hideLabel != null) {
            return this.hideLabel.booleanValue();
        } else
            return false;
    }

    /**
     * @param fixedIntervals
     *            the fixedIntervals to set
     */
    public void setFixedIntervals(boolean fixedIntervals) {
        this.fixedIntervals = fixedIntervals ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * @return the fixedIntervals
     */
    public boolean isFixedIntervals() {
        if (this.fixedIntervals != null) {
            return this.fixedIntervals.booleanValue();
        } else
            return false;
    }

    /**
     * @param valuesVisible
     *            the valuesVisible to set
     */
    public void setValuesVisible(boolean valuesVisible) {
        this.valuesVisible = valuesVisible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * @return the valuesVisible
     */
    public boolean isValuesVisible() {
        if (this.valuesVisible != null) {
            return this.valuesVisible.booleanValue();
        } else
            return false;
    }

    /**
     * Apply attributes from this tag to the graph style in java beans manner.
     * For any attributes that are specified in the JSP tag,
     * <code>applyAttributes()</code> calls the JavaBeans-style setters to
     * initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.BaseBodyTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // This assumes the wrapped object is an AxisStyle, or a subclass of it when a subclass has
        // set a different class name.
        axisStyle = (AxisStyle) getWrappedObject();

        if (hideLabel != null)
            axisStyle.setHideLabel(hideLabel.booleanValue());

        if (fixedIntervals != null)
            axisStyle.setFixedIntervals(fixedIntervals.booleanValue());

        if (valuesVisible != null)
            axisStyle.setValuesVisible(valuesVisible.booleanValue());

        // The colour string is converted with the shared StringToColorTransform instance.
        if (axisColor != null)
            axisStyle.setAxisColor((Color) StringToColorTransform.defaultInstance
                    .transform(axisColor));

        if (this.minDataValue != null)
            axisStyle.setDataMinValue(this.minDataValue.doubleValue());

        if (this.maxDataValue != null)
            axisStyle.setDataMaxValue(this.maxDataValue.doubleValue());

        if (this.intervals != null)
            axisStyle.setIntervals(this.intervals.intValue());

        if (axisType != null) {
            // The lookup is done on the upper-cased name, so attribute values are
            // case-insensitive.
            AxisTypes e = (AxisTypes) AxisTypes.get(axisType.toUpperCase());
            axisStyle.setAxisType(e);
        }

        if (this.numRows != null) {
            RowNumberTypes e = (RowNumberTypes) RowNumberTypes.get(numRows.toUpperCase());
            axisStyle.setNumRows(e);
        }
    }

    /**
     * Start creating AxisStyle.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        try {
            // A subclass or the page may already have set a more specific class name, and this
            // default does not overwrite it.
            if (getWrappedClassName() == null)
                setWrappedClassName("com.ralnoro.graphics.chart.AxisStyle");

            super.doStartTag();

            return BodyTag.EVAL_BODY_BUFFERED;
        } catch (Exception e) {
            // Only the exception's text is kept; the original stack trace is not attached.
            throw new JspException(e.toString());
        }
    }

}
