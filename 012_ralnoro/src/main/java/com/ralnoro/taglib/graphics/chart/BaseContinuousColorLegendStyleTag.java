package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.ContinuousColorLegendStyle;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Base class for ContinuousColorLegendStyle tag
 * 
 */
public class BaseContinuousColorLegendStyleTag extends BaseColorLegendStyleTag {
    private String endColor;

    private String startColor;

    /**
     * This is a separate typed reference from the private ones in the parent classes.
     */
    private ContinuousColorLegendStyle underlyingObject;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        // The colours are only cleared when includeAttributes is true, so they can be kept across
        // reuse of the tag.
        if (includeAttributes) {
            this.startColor = null;
            this.endColor = null;
        }
        underlyingObject = null;
    }

    /**
     * Set the color that will be used as the end value for either the
     * horizontal or vertical color legend. Specify the attribute such that it
     * is compliant with the StringToColorTransform.
     * 
     * @see com.ralnoro.util.transforms.StringToColorTransform
     * @param endColor
     *            the end color
     */
    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    /**
     * Get the color to use as the end color in either the horizontal or
     * vertical gradient legend
     * 
     * @return String representation of the color that is assignable to a
     *         StringToColorTransform
     */
    public String getEndColor() {
        return this.endColor;
    }

    /**
     * Set the color that will be used as the start value for either the
     * horizontal or vertical color legend. Specify the attribute such that it
     * is compliant with the StringToColorTransform.
     * 
     * @see com.ralnoro.util.transforms.StringToColorTransform
     * @param startColor
     *            the initial color
     */
    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    /**
     * Get the color to use as the start color in either the horizontal or
     * vertical gradient legend
     * 
     * @return String representation of the color that is assignable to a
     *         StringToColorTransform
     */
    public String getStartColor() {
        return this.startColor;
    }

    /**
     * Apply the attributes specified for this tag to the
     * ContinuousColorLegendStyle wrapped object in JavaBeans style setters.
     * 
     * <code>applyAttributes()</code> method calls the JavaBeans-style setters
     * to initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.graphics.chart.BaseColorLegendStyleTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        // The wrapped object must be a ContinuousColorLegendStyle, which is the default class this
        // tag sets.
        underlyingObject = (ContinuousColorLegendStyle) getWrappedObject();

        // The colour strings are converted with the shared StringToColorTransform instance.
        if (this.endColor != null)
            underlyingObject.setEndColor((Color) StringToColorTransform.defaultInstance
                    .transform(this.endColor));

        if (this.startColor != null)
            underlyingObject.setStartColor((Color) StringToColorTransform.defaultInstance
                    .transform(this.startColor));
    }

    /**
     * Instantiate a ContinuousColorLegendStyle object for the wrapped object.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // This default is set before the parent's doStartTag runs, so the parent's more general
        // class name does not replace it.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.chart.ContinuousColorLegendStyle");

        super.doStartTag();

        return BodyTag.EVAL_BODY_BUFFERED;
    }

}
