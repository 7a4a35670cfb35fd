package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.LegendModel;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;

/**
 * Class for a tag working with a <code>com.ralnoro.graphics.components.LegendModel</code> object.
 *
 */
public class BaseLegendModelTag extends BaseBodyTag {

    /**
     * Attribute label
     */
    private String label;

    /**
     * Attribute labelPlacement
     */
    private String labelPlacement;

    /**
     * Attribute placement
     */
    private String placement;

    /**
     * Attribute visible
     */
    private Boolean visible;

    /**
     * The underlying wrapped object
     */
    private LegendModel underlyingObject;

    /**
     * Default constructor
     */
    public BaseLegendModelTag()
    {
        // Only delegates; attribute fields start out null, so an unset attribute never overrides a
        // default of the model.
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
        // The superclass resets first, so the shared state is cleared before this tag's own
        // fields.
        super.initialize(doResetValues);

        // When false, attribute values set on the tag survive, so a reused tag applies them again
        // on its next use.
        if (doResetValues) {
            label = null;
            labelPlacement = null;
            placement = null;
            visible = null;
        }

        // The wrapped model is always dropped, even when values are kept, so no LegendModel
        // carries over between uses.
        this.underlyingObject = null;
    }

    /**
     * Applies each attribute into the underlying wrapped object.
     *
     * @throws JspException 	if the attributes cannot be applied
     */
    @Override
	protected void applyAttributes() throws JspException
    {
        // The superclass applies its attributes first; it also supplies the object returned by
        // getWrappedObject below.
        super.applyAttributes();

        // the underlying wrapped object
        LegendModel wrappedObj = null;

        // The cast assumes the wrapped class is a LegendModel or a subclass; doStartTag sets that
        // class only when none was set.
        wrappedObj = (LegendModel)getWrappedObject();
        underlyingObject = wrappedObj;

        // Each attribute is pushed only when set, so a null leaves the model's own value in place.
        if (label != null)
            wrappedObj.setLabel(label);

        // maps the placement names onto the graph constant values
        if (labelPlacement != null)
        {
            // Names match without regard to case, so "left" and "LEFT" both work. A name not in
            // this list sets nothing and raises no error.
            if (labelPlacement.equalsIgnoreCase("Automatic"))
                wrappedObj.setLabelPlacement(10200);
            else if (labelPlacement.equalsIgnoreCase("Left"))
                wrappedObj.setLabelPlacement(11304);
            else if (labelPlacement.equalsIgnoreCase("Right"))
                wrappedObj.setLabelPlacement(11305);
            else if (labelPlacement.equalsIgnoreCase("Inside"))
                wrappedObj.setLabelPlacement(11301);
            else if (labelPlacement.equalsIgnoreCase("Outside"))
                wrappedObj.setLabelPlacement(11302);
            else if (labelPlacement.equalsIgnoreCase("Across"))
                wrappedObj.setLabelPlacement(11303);
            else if (labelPlacement.equalsIgnoreCase("InsideLeft"))
                wrappedObj.setLabelPlacement(11309);
            else if (labelPlacement.equalsIgnoreCase("InsideCenter"))
                wrappedObj.setLabelPlacement(11311);
            else if (labelPlacement.equalsIgnoreCase("InsideRight"))
                wrappedObj.setLabelPlacement(11309);
            else if (labelPlacement.equalsIgnoreCase("AcrossLeft"))
                wrappedObj.setLabelPlacement(11311);
            else if (labelPlacement.equalsIgnoreCase("AcrossCenter"))
                wrappedObj.setLabelPlacement(11311);
            else if (labelPlacement.equalsIgnoreCase("AcrossRight"))
                wrappedObj.setLabelPlacement(11311);
            else if (labelPlacement.equalsIgnoreCase("OutsideLeft"))
                wrappedObj.setLabelPlacement(11310);
            else if (labelPlacement.equalsIgnoreCase("OutsideCenter"))
                wrappedObj.setLabelPlacement(11310);
            else if (labelPlacement.equalsIgnoreCase("OutsideRight"))
                wrappedObj.setLabelPlacement(11311);
        }

        // Matching ignores case, and an unknown name leaves the model's placement unchanged.
        if (placement != null)
        {
            if (placement.equalsIgnoreCase("North"))
                wrappedObj.setPlacement(1);
            else if (placement.equalsIgnoreCase("South"))
                wrappedObj.setPlacement(5);
            else if (placement.equalsIgnoreCase("East"))
                wrappedObj.setPlacement(3);
            else if (placement.equalsIgnoreCase("West"))
                wrappedObj.setPlacement(7);
            else if (placement.equalsIgnoreCase("Automatic"))
                wrappedObj.setPlacement(10200);
        }

        // The Boolean is unboxed on the call; the null check comes first, so unboxing never sees
        // null.
        if (visible != null)
            wrappedObj.setVisible(visible);
    }

    /**
     * Returns the value of the label attribute.
     *
     * @return String   the value of the label attribute
     */
    public String getLabel()
    {
        return label;
    }

    /**
     * Returns the value of the labelPlacement attribute.
     *
     * @return String   the value of the labelPlacement attribute
     */
    public String getLabelPlacement()
    {
        return labelPlacement;
    }

    /**
     * Returns the value of the placement attribute.
     *
     * @return String   the value of the placement attribute
     */
    public String getPlacement()
    {
        return placement;
    }

    /**
     * Returns the value of the visible attribute.
     *
     * @return Boolean   the value of the visible attribute
     */
    public Boolean isVisible()
    {
        return visible;
    }

    /**
     * Sets the value of the label attribute.
     *
     * @param label    the value of the label attribute.
     */
    public void setLabel(String label)
    {
        this.label = label;
    }

    /**
     * Sets the value of the labelPlacement attribute.
     *
     * @param labelPlacement    the value of the labelPlacement attribute.
     */
    public void setLabelPlacement(String labelPlacement)
    {
        this.labelPlacement = labelPlacement;
    }

    /**
     * Sets the value of the placement attribute.
     *
     * @param placement    the value of the placement attribute.
     */
    public void setPlacement(String placement)
    {
        this.placement = placement;
    }

    /**
     * Sets the value of the visible attribute.
     *
     * @param visible    the value of the visible attribute.
     */
    public void setVisible(Boolean visible)
    {
        this.visible = visible;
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
        // A wrapped class name already set, for example by a subclass or an attribute, is kept,
        // and only an empty name falls back to LegendModel.
        if (getWrappedClassName() == null)
            setWrappedClassName("com.ralnoro.graphics.components.LegendModel");
        // The superclass start must run after the class name is set, since it relies on that name
        // for the wrapped object.
        super.doStartTag();

        // The body is buffered whatever the superclass returned, so nested tags can work on the
        // same model.
        return EVAL_BODY_BUFFERED;
    }

}
