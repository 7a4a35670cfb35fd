package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.wireless.iForm;
import com.ralnoro.taglib.BaseTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Allows you to create form elements on the fly, as opposed to the more
 * traditional properties being passed via a UI interactively. This tag adds
 * a text entry field to the enclosing form.
 * 
 *
 */
public class iFormTextEntryTag extends BaseTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "iFormInputTag.";

	/**
	 * Holds the prompt for the element.
	 * 
	 * @see #setPrompt
	 * @see #getPrompt
	 */
	private String prompt = "";

	/**
	 * Holds the format for the element.
	 * 
	 * @see #setFormat
	 * @see #getFormat
	 */
	private String format = "";

	/**
	 * Holds the name of the text editor.
	 * 
	 * @see #setName
	 * @see #getName
	 */
	private String name = "";

	/**
	 * Set in doStartTag from the enclosing iFormTag and cleared on every reset.
	 */
	private iForm form;

	
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			prompt = "";
			format = "";
			name = "";
		}
		form = null;
	}

	
	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	
	public String getPrompt() {
		return (this.prompt);
	}

	
	public void setFormat(String format) {
		this.format = format;
	}

	
	public String getFormat() {
		return (this.format);
	}

	
	public void setName(String name) {
		this.name = name;
	}

	
	public String getName() {
		return (this.name);
	}

	
	public int doStartTag() throws JspException {
		// The message key prefix is "iFormInputTag.", not this class's name, so messages come from
		// that resource group.
		if (!(getParent() instanceof iFormTag)) {
			throw new IllegalStateException(RB.getStringResource(RB_KEY, "nestedWarning.txt", getLocale()));
		}
		form = (iForm) ((iFormTag) (getParent())).getWrappedObject();
		// The field is added at the start tag, so fields appear on the form in page order.
		applyAttributes();
		return (Tag.SKIP_BODY);
	}

	
	protected void applyAttributes() throws JspException {
		if (this.getName() != null) {
			name = this.getName();
		}
		form.addTextEntryField(this.name, this.prompt, this.format);
	}

	
	public int doEndTag() throws JspException {
		return (Tag.EVAL_PAGE);
	}

}
