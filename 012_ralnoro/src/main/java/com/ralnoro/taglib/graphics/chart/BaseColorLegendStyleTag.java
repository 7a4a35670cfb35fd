package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.ColorLegendStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Base class for ColorLegendStyle tag
 * 
 */
public class BaseColorLegendStyleTag extends BaseLegendStyleTag {
    /**
     * This keeps its own typed reference to the wrapped object, separate from the private
     * reference held by the parent class.
     */
    private ColorLegendStyle underlyingObject;

    private Boolean automaticSize;

    private Double width;

    private Double height;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        if (includeAttributes) {
            this.automaticSize = null;
            this.width = null;
            this.height = null;
        }
        // The wrapped object reference is always cleared, even when the attribute values are kept.
        underlyingObject = null;
    }

    /**
     * @param width
     *            the width to set
     */
    public void setWidth(double width) {
        this.width = new Double(width);
    }

    /**
     * @return the width - a width must have been set first
     */
    public double getWidth() {
        // A NullPointerException is thrown if setWidth was never called.
        return width.doubleValue();
    }

    /**
     * @param height
     *            the height to set
     */
    public void setHeight(double height) {
        this.height = new Double(height);
    }

    /**
     * @return the height - a height must have been set first
     */
    public double getHeight() {
        // A NullPointerException is thrown if setHeight was never called.
        return height.doubleValue();
    }

    /**
     * Set to true if you wish the height and width to change depending on the
     * size of the content in the legend
     * 
     * @param automaticSize
     *            true or false
     */
    public void setAutomaticSize(boolean automaticSize) {
        this.automaticSize = automaticSize ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Get the automatic sizing state of this legend
     * 
     * @return true or false
     */
    public boolean isAutomaticSize() {
        if (this.automaticSize != null) {
            return this.automaticSize.booleanValue();
        } else
            return false;
    }

    /**
     * Apply the attributes specified for this tag to the ColorLegendStyle
     * wrapped object in JavaBeans style setters.
     * 
     * <code>applyAttributes()</code> method calls the JavaBeans-style setters
     * to initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.graphics.chart.BaseLegendStyleTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        // The LegendStyle attributes are applied first, then the attributes specific to the colour
        // legend.
        super.applyAttributes();

        underlyingObject = (ColorLegendStyle) getWrappedObject();
        if (this.width != null)
            underlyingObject.setWidth(this.width.doubleValue());
        if (this.height != null)
            underlyingObject.setHeight(this.height.doubleValue());
        if (this.automaticSize != null)
            underlyingObject.setAutomaticSize(this.automaticSize.booleanValue());
    }

    /**
     * Instantiate a ColorLegendStyle object for the wrapped object.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // A subclass that sets its own class name before calling this method keeps that name.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.chart.ColorLegendStyle");

        super.doStartTag();

        return BodyTag.EVAL_BODY_BUFFERED;
    }

}
