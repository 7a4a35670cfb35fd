package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.GridStyle;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.transforms.StringToColorTransform;

import java.awt.Color;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * The BaseGridStyleTag is the base class for GridStyle objects. A GridStyle
 * contains the attributes which describe the look of the grid lines.
 * 
 * 
 *  
 */

public class BaseGridStyleTag extends BaseBodyTag

{
    private String color;

    private Boolean visible;

    /**
     * Filled in by applyAttributes and cleared by every call to initialize.
     */
    protected GridStyle gridStyle;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        // The attribute values are kept unless includeAttributes is true.
        if (includeAttributes) {
            color = null;
            visible = null;
        }
        gridStyle = null;
    }

    /**
     * @param color
     *            the color to set
     */
    public void setColor(String color) {
        this.color = color;
    }

    /**
     * @return the color
     */
    public String getColor() {
        return this.color;
    }

    /**
     * @param visible
     *            true or false
     */
    public void setVisible(boolean visible) {
        this.visible = visible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * @return true or false
     */
    public boolean isVisible() {
        // An unset visible attribute reads as false, but it is not applied to the style.
        if (this.visible != null) {
            return this.visible.booleanValue();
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

        gridStyle = (GridStyle) getWrappedObject();

        // The style is only changed for attributes that were given in the tag.
        if (visible != null)
            gridStyle.setVisible(visible.booleanValue());

        if (color != null)
            gridStyle.setColor((Color) StringToColorTransform.defaultInstance.transform(color));
    }

    /**
     * Start creating GridStyle.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        try {
            // A class name that was already set takes precedence over this default.
            if (getWrappedClassName() == null)
                setWrappedClassName("com.ralnoro.graphics.chart.GridStyle");

            super.doStartTag();

            return BodyTag.EVAL_BODY_BUFFERED;
        } catch (Exception e) {
            // Only the exception's text is kept in the JspException.
            throw new JspException(e.toString());
        }
    }

}
