package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BasePushButton;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;

/**
 * This tag is a thin wrapper for the object PushButton represented by BasePushButton. <p>
 *
 * The wrapped class name defaults to the PushButton class of the current render type. <p>
 *
 **/
public class PushButtonTag extends BaseTransformationTag {


	// instance fields

	private String      label;
	/**
	 * Attributes stay null until set, so applyAttributes only pushes the values a page actually
	 * supplied.
	 */
	private String      type;


	// initialize tag instance

	protected void initialize( boolean includeAttributes ) {
		super.initialize( includeAttributes );
		// Attribute fields are cleared only on a full reset; a reset with false keeps them for
		// reuse of the tag instance.
		if( includeAttributes ) {
            label = null;
            type = null;
        }
	}


	// set tag attributes


    /**
     * Set the type attribute value. <p>
     *
     * This value is passed to the PushButton class to set the type property. <p>
     *
     * @param type push button type property value.
     *
     */
    public void setType( String type ) { this.type = type; }

    /**
     * Set the text attribute value. <p>
     *
     * This string value is passed to the PushButton class as the label property.
     *
     * @param label is the label text displayed on the push button.
     *
     */
    public void setText( String label ) { this.label = label; }


	// get tag attributes


    /**
     * Get the type attribute value. <p>
     *
     * This string value represents the property type value of the PushButton component.
     *
     * @return the type attribute value.
     *
     */
    public String getType() { return type; }

    /**
     * Get the text attribute value. <p>
     *
     * This string value represents the label of the PushButton component.
     *
     * @return the text attribute value.
     *
     */
    public String getText() { return label; }


	// tag start method

	public int doStartTag() throws JspException {
		// An explicitly set wrapped class name wins; otherwise the class is built from the render
		// type, for example "html" gives com.ralnoro.servlet.beans.html.PushButton.
		if( getWrappedClassName() == null )
            setWrappedClassName( "com.ralnoro.servlet.beans." + getRenderType() + ".PushButton");
		// The result of the superclass is ignored because a push button never has a body to
		// evaluate.
		super.doStartTag();
		return SKIP_BODY;
	}


    // apply attributes


    protected void applyAttributes() throws JspException {
        super.applyAttributes();
        // The wrapped class must extend BasePushButton or this cast throws ClassCastException.
        BasePushButton pushButton = (BasePushButton)getWrappedObject();
        if( type != null )
            pushButton.setType( type);
        if( label != null )
            pushButton.setLabel( label);
    }


}
