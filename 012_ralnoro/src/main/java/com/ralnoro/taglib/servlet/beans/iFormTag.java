package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.wireless.iForm;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import javax.servlet.jsp.JspException;

/**
 * The iForm tag creates a form that holds the fields added by the nested
 * iForm element tags.
 * 
 *
 * @see iForm
 */
public class iFormTag extends BaseTransformationBodyTag {
	/**
	 * Holds the Method string. This value is passed to the target document.
	 * 
	 * @see #setMethod
	 * @see #getMethod
	 */
	private String method;

	/**
	 * Holds the Action string. This value contains the target URL to be called
	 * when the user submits the form.
	 * 
	 * @see #setAction
	 * @see #getAction
	 */
	private String action;

	/**
	 * Holds the iForm Title Attribute.
	 * 
	 * @see #setTitle
	 * @see #getTitle
	 */
	private String title;

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
	 */
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			method = null;
			action = null;
			title = null;
		}
	}

	/**
	 * Sets the method value.
	 * 
	 * @param method
	 *            Method value for the form.
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * Returns the method value.
	 * 
	 * @return Method value for the form.
	 */
	public String getMethod() {
		return (method);
	}

	/**
	 * Sets the action URL for the form.
	 * 
	 * @param action
	 *            Action URL for the form.
	 */
	public void setAction(String action) {
		this.action = action;
	}

	/**
	 * Returns the action URL for the form.
	 * 
	 * @return Action URL for the form.
	 */
	public String getAction() {
		return (action);
	}

	/**
	 * Sets the title for the form.
	 * 
	 * @param title
	 *            Title for the form.
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the title for the form.
	 * 
	 * @return Title for the form.
	 */
	public String getTitle() {
		return (title);
	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {
		// The wrapped class defaults to the wireless iForm bean; nested iForm field tags cast this
		// object to iForm.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.beans.wireless.iForm");
		}
		return (super.doStartTag());
	}

	/**
	 * Sets the attributes unique to this tag on the wrapped iForm.
	 * 
	 * @exception javax.servlet.jsp.JspException
	 *                Any error applying the attributes.
	 */
	protected void applyAttributes() throws JspException {
		// The superclass creates the wrapped form before it is cast below.
		super.applyAttributes();
		iForm form;
		form = (iForm) (getWrappedObject());

		if (method != null) {
			form.setMethod(method);
		}
		if (action != null) {
			form.setAction(action);
		}
		// The name comes from the superclass's own attribute, not a field of this tag.
		if (this.getName() != null) {
			form.setName(this.getName());
		}
		if (title != null) {
			form.setTitle(title);
		}
	}
}
