package com.ralnoro.taglib.graphics.components;

import com.ralnoro.graphics.components.AdvancedTextStyle;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * This custom tag is used to nest a advanced text style into a graph model.
 * This tag wraps an com.ralnoro.graphics.components.AdvancedTextStyle object.
 */
public class BaseAdvancedTextStyleTag extends BaseTextStyleTag {

	// PROPERTY: baselineAngle
	private Double baselineAngle;
	/** The get method for the angle of the baseline for the text style. */
	public Double getBaselineAngle() {
		return baselineAngle;
	}
	/** The set method for the angle of the baseline for the text style. */
	public void setBaselineAngle(Double baselineAngle) {
		this.baselineAngle = baselineAngle;
	}
	/** Applies the user specified attributes to the advancedTextStyle   */
	protected void applyAttributes() throws javax.servlet.jsp.JspException {

		// The base text style attributes are applied first, then the baseline angle.
		super.applyAttributes();

		// Requires the wrapped object to be an AdvancedTextStyle; otherwise the cast throws.
		underlyingObject = (AdvancedTextStyle) getWrappedObject();

		// The angle is set only when the attribute was given, so the style keeps its existing
		// angle otherwise.
		if ( baselineAngle != null )
			underlyingObject.setBaselineAngle( baselineAngle );
		
	}
	
	private AdvancedTextStyle underlyingObject;

	/**
	 * Processes the start of the tag body. The doStartTag
	 * method is called by the JSP container when the custom action's
	 * start element is encountered in the JSP. It simply
	 * calls the doStartTag method of the parent class, but if wrapped object is not specified
	 * by using the base tag wrappedClassName then it is set to com.ralnoro.graphics.components.AdvancedTextStyle.
 	 * See BaseWrappedTag.doStartTag.
	 * <P>
	 * @exception javax.servlet.jsp.JspException: thrown if an error occurred 
	 * while setting the wrapped object's properties.
	 */
	public int doStartTag() throws javax.servlet.jsp.JspException {
		// Defaults the wrapped class only when a parent or the page has not already chosen one.
		if ( this.getWrappedClassName() == null )
			this.setWrappedClassName("com.ralnoro.graphics.components.AdvancedTextStyle");
	   super.doStartTag();
		// The base class return value is ignored; the body is always buffered.
		return BodyTag.EVAL_BODY_BUFFERED;
	}
}
