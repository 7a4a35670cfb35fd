package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.wireless.iForm;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Allows you to create form elements on the fly, as opposed to the more
 * traditional properties being passed via a UI interactively. This tag adds
 * a hidden field to the enclosing form.
 * 
 *
 */
public class iFormHiddenTag extends BaseTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "iFormHiddenTag.";

	/**
	 * Holds the name of the form element to write to the output.
	 * 
	 * @see #setName
	 * @see #getName
	 */
	private String name = "";

	/**
	 * Holds the value of the form element.
	 * 
	 * @see #setValue
	 * @see #getValue
	 */
	private String value = "";
	/**
	 * Set in doStartTag from the enclosing iFormTag and cleared on every reset.
	 */
	private iForm form;

	
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			value = "";
			name = "";
		}
		this.form = null;
	}

	
	public void setValue(String value) {
		this.value = value;
	}

	
	public String getValue() {
		return (this.value);
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public String getName() {
		return (this.name);
	}

	
	public int doStartTag() throws JspException {
		// This tag must sit directly inside an iFormTag; the check looks only at the immediate
		// parent.
		if (!(getParent() instanceof iFormTag)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		form = (iForm) ((iFormTag) (getParent())).getWrappedObject();
		// The hidden field is added at the start tag, so fields appear on the form in page order.
		applyAttributes();
		return (Tag.SKIP_BODY);
	}

	
	protected void applyAttributes() throws JspException {
		// The name getter returns this same field, so this assignment leaves name unchanged.
		if (this.getName() != null) {
			name = this.getName();
		}
		form.addHiddenField(this.name, this.value);
	}

	
	public int doEndTag() throws JspException {
		return (Tag.EVAL_PAGE);
	}

}
