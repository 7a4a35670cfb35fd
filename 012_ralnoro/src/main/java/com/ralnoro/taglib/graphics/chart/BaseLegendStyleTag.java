package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.LegendPositionTypes;
import com.ralnoro.graphics.chart.LegendStyle;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Base class for LegendStyle tag
 * 
 * 
 *  
 */
public class BaseLegendStyleTag extends BaseBodyTag

{
    /**
     * Private to this class, so subclasses keep their own typed reference to the wrapped object.
     */
    private LegendStyle underlyingObject;

    private Boolean visible;

    private String position;

    /**
     * Initialize the internal attributes of this tag.
     * 
     * @param includeAttributes
     *            whether or not to include removing the attributes in the
     *            initialize process
     */
    protected void initialize(boolean includeAttributes) {
        super.initialize(includeAttributes);

        // When includeAttributes is false, visible and position survive while the wrapped object
        // reference is cleared.
        if (includeAttributes) {
            visible = null;
            position = null;
        }
        underlyingObject = null;
    }

    /**
     * Set to true if you wish the legend to be displayed in the graph.
     * 
     * @param visible
     *            true or false
     */
    public void setVisible(boolean visible) {
        this.visible = visible ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Is this legend displayed
     * 
     * @return the visible
     */
    public boolean isVisible() {
        // An unset visible attribute reads as false here, but it is not applied to the legend.
        if (this.visible != null) {
            return this.visible.booleanValue();
        } else
            return false;
    }

    /**
     * Specify a position for the legend within the graph. For valid values see
     * LegendPositionTypes
     * 
     * @see com.ralnoro.graphics.chart.LegendPositionTypes
     * @param position
     *            the position to set
     */
    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * @return the position
     */
    public String getPosition() {
        return this.position;
    }

    /**
     * Apply the attributes specified for this tag to the LegendStyle
     * wrapped object in JavaBeans style setters.
     * <p>
     * <CODE>applyAttributes()</CODE> method calls the JavaBeans-style setters
     * to initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.BaseBodyTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        // The wrapped object must be a LegendStyle or a subclass of it, as set by this tag or a
        // subclass.
        underlyingObject = (LegendStyle) getWrappedObject();

        if (position != null) {
            // The position name is upper-cased before the lookup, so its case in the tag does not
            // matter.
            LegendPositionTypes p = (LegendPositionTypes) LegendPositionTypes.get(position
                    .toUpperCase());

            underlyingObject.setPosition(p);
        }

        if (visible != null)
            underlyingObject.setVisible(visible.booleanValue());
    }

    /**
     * Instantiate a LegendStyle object for the wrapped object.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // Subclasses set their own class name before calling this method, so this default only
        // applies to a plain legend style tag.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.chart.LegendStyle");

        super.doStartTag();

        return BodyTag.EVAL_BODY_BUFFERED;
    }

}
