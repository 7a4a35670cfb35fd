package com.ralnoro.taglib.graphics.chart;

import com.ralnoro.graphics.chart.ColorSchemeTypes;
import com.ralnoro.graphics.chart.DiscreteColorLegendStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * Base class for DiscreteColorLegendStyle tag
 * 
 * 
 *  
 */
public class BaseDiscreteColorLegendStyleTag extends BaseColorLegendStyleTag

{

    private String colorScheme;

    /**
     * A typed reference to the wrapped object, kept separate from the references in the parent
     * classes.
     */
    private DiscreteColorLegendStyle underlyingObject;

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
            this.colorScheme = null;
        }
        underlyingObject = null;
    }

    /**
     * @param colorScheme
     *            the color scheme to set
     */
    public void setColorScheme(String colorScheme) {
        this.colorScheme = colorScheme;
    }

    /**
     * @return the color scheme
     */
    public String getColorScheme() {
        return this.colorScheme;
    }

    /**
     * Apply the attributes specified for this tag to the
     * DiscreteColorLegendStyle wrapped object in JavaBeans style setters.
     * <p>
     * <CODE>applyAttributes()</CODE> method calls the JavaBeans-style setters
     * to initialize wrapped object.
     * 
     * @see com.ralnoro.taglib.graphics.chart.BaseColorLegendStyleTag#applyAttributes()
     */
    protected void applyAttributes() throws JspException {
        super.applyAttributes();

        // The parent classes apply the legend size and visibility attributes before this point.
        underlyingObject = (DiscreteColorLegendStyle) getWrappedObject();

        if (this.colorScheme != null) {
            // The colour scheme name is matched in upper case, so its case in the tag does not
            // matter.
            ColorSchemeTypes c = (ColorSchemeTypes) ColorSchemeTypes.get(this.colorScheme
                    .toUpperCase());

            underlyingObject.setColorScheme(c);
        }
    }

    /**
     * Instantiate a DiscreteColorLegendStyle object for the wrapped object.
     * 
     * @see javax.servlet.jsp.tagext.Tag#doStartTag()
     */
    public int doStartTag() throws JspException {
        // This default is only used when no class name has already been given.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.chart.DiscreteColorLegendStyle");

        super.doStartTag();

        return BodyTag.EVAL_BODY_BUFFERED;
    }

}
