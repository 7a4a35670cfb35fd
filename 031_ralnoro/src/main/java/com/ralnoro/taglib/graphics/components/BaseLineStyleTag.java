package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.GraphConstants;
import com.ralnoro.graphics.components.LineStyle;
import com.ralnoro.measures.BaseLength;
import com.ralnoro.taglib.BaseBodyTag;

import java.awt.Color;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.LineStyle</code> object.
  *
 */
public class BaseLineStyleTag extends BaseBodyTag {

    /**
     * Attribute color
     */
    private String color;

    /**
     * Attribute thickness
     */
    private String thickness;

    /**
     * Attribute visibilityPolicy
     */
    private String visibilityPolicy;

    /**
     * The underlying wrapped object
     */
    private LineStyle underlyingObject;

    /**
     * Default constructor
     */
    public BaseLineStyleTag()
    {
        // Only delegates; each attribute starts null, meaning not set.
        super();
    }

    /**
     * Initializes the attributes set from the JSP/XML interface.
     *
     * @param doResetValues 	if true, the values will be reset; otherwise not.
     */
    @Override
	protected void initialize(boolean doResetValues)
    {
        // The superclass resets first; a reset then clears color, thickness and policy.
        super.initialize(doResetValues);

        if (doResetValues) {
            color = null;
            thickness = null;
            visibilityPolicy = null;
        }

        // The cached LineStyle is always released, even when attribute values are kept.
        this.underlyingObject = null;
    }

    /**
     * Returns the value of the color attribute.
     *
     * @return String   the value of the color attribute
     */
    public String getColor()
    {
        return color;
    }

    /**
     * Returns the value of the thickness attribute.
     *
     * @return String   the value of the thickness attribute
     */
    public String getThickness()
    {
        return thickness;
    }

    /**
     * Returns the value of the visibilityPolicy attribute.
     *
     * @return String   the value of the visibilityPolicy attribute
     */
    public String getVisibilityPolicy()
    {
        return visibilityPolicy;
    }

    /**
     * Sets the value of the color attribute.
     *
     * @param color    the value of the color attribute.
     */
    public void setColor(String color)
    {
        this.color = color;
    }

    /**
     * Sets the value of the thickness attribute.
     *
     * @param thickness    the value of the thickness attribute.
     */
    public void setThickness(String thickness)
    {
        this.thickness = thickness;
    }

    /**
     * Sets the value of the visibilityPolicy attribute.
     *
     * @param visibilityPolicy    the value of the visibilityPolicy attribute.
     */
    public void setVisibilityPolicy(String visibilityPolicy)
    {
        this.visibilityPolicy = visibilityPolicy;
    }

    /**
     * Applies each attribute into the underlying wrapped object.
     *
     * @throws JspException 	if the attributes cannot be applied
     */
    @Override
	protected void applyAttributes() throws JspException
    {
        // The superclass applies its attributes first and supplies the wrapped object.
        super.applyAttributes();

        // the underlying wrapped object
        LineStyle wrappedObj = null;

        // The cast needs a LineStyle; doStartTag names that class when no other was set.
        wrappedObj = (LineStyle)getWrappedObject();
        underlyingObject = wrappedObj;

        if (color != null)
        {
            // A color name that does not resolve to a color is passed over, so the line keeps its
            // current color.
            Color textColor = StringToColor.getColorForName(color);
            if (textColor != null)
                wrappedObj.setColor(textColor);
        }

        // The thickness text is parsed by BaseLength; how it treats text it cannot parse is left
        // to that class.
        if (thickness != null)
            wrappedObj.setThickness(new BaseLength(thickness));

        // The visibility name goes through the TRI mapping shared with the chart policies.
        if (visibilityPolicy != null)
            wrappedObj.setVisibilityPolicy(GraphConstants.TRI.valueOfJSPAttribute(visibilityPolicy));
    }

    /**
     * Overrides the method of <code>BaseBodyTag</code>.
     *
     * @return int 	the value EVAL_BODY_BUFFERED.
     * @throws JspException 	if the tag cannot be started
     */
    @Override
	public int doStartTag() throws JspException
    {
        // An existing wrapped class name is kept; LineStyle is the fallback.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.LineStyle");
        // Must come after the class name is set, because the superclass start uses that name.
        super.doStartTag();

        return EVAL_BODY_BUFFERED;
    }

}
