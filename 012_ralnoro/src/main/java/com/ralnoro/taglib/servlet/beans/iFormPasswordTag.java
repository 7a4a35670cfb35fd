package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.wireless.iForm;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Allows you to create form elements on the fly, as opposed to the more
 * traditional properties being passed via a UI interactively. This tag adds
 * a password field to the enclosing form.
 * 
 *
 */
public class iFormPasswordTag extends BaseTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "iFormPasswordTag.";

	/**
	 * Holds the prompt for the element.
	 * 
	 * @see #setPrompt
	 * @see #getPrompt
	 */
	private String prompt = "";

	/**
	 * Holds the name of the password editor.
	 * 
	 * @see #setName
	 * @see #getName
	 */
	private String name;
	
	/**
	 * Set in doStartTag from the enclosing iFormTag and cleared on every reset.
	 */
	private iForm form;

	
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			prompt = "";
			// Unlike the other iForm field tags, the name defaults to null rather than the empty
			// string, and that null is passed to the form as is.
			name = null;
		}
		form = null;
	}

	
	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	
	public String getPrompt() {
		return (this.prompt);
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public String getName() {
		return (this.name);
	}

	
	public int doStartTag() throws JspException {
		if (!(getParent() instanceof iFormTag)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		form = (iForm) ((iFormTag) (getParent())).getWrappedObject();
		// The password field is added at the start tag, so fields appear on the form in page
		// order.
		applyAttributes();
		return (Tag.SKIP_BODY);
	}

	
	protected void applyAttributes() throws JspException {
		if (this.getName() != null) {
			name = this.getName();
		}
		form.addPasswordField(this.name, this.prompt);
	}

	
	public int doEndTag() throws JspException {
		return (Tag.EVAL_PAGE);
	}

}
