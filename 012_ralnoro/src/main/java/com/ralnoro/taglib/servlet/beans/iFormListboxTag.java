package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.collection.StringCollection;
import com.ralnoro.servlet.beans.wireless.iForm;
import com.ralnoro.taglib.BaseBodyTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Allows you to create form elements on the fly, as opposed to the more
 * traditional properties being passed via a UI interactively. This tag adds
 * a listbox, whose choices are taken from the tag body, to the enclosing form.
 * 
 *
 */
public class iFormListboxTag extends BaseBodyTag {
	/**
	 * RB_KEY provides the key for looking up resource bundle messages related
	 * to this javabean.
	 */
	private static final String RB_KEY = "iFormListboxTag.";

	/**
	 * Holds the prompt for the element.
	 * 
	 * @see #setPrompt
	 * @see #getPrompt
	 */
	private String prompt = "";

	/**
	 * Holds the name of the listbox.
	 * 
	 * @see #setName
	 * @see #getName
	 */
	private String name = "";

	/**
	 * Rebuilt from the tag body each time the end tag runs.
	 */
	private StringCollection choices;
	private iForm form;
	
	
	protected void initialize(boolean includeAttributes) {
		super.initialize(includeAttributes);
		if (includeAttributes) {
			prompt = "";
			name = "";
		}
		choices = null;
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
		// The body is buffered because each of its lines becomes a listbox choice.
		return (EVAL_BODY_BUFFERED);
	}

	
	protected void applyAttributes() throws JspException {
		if (this.getName() != null) {
			name = this.getName();
		}
		choices = new StringCollection();
		// With no body the listbox is still added, with an empty choice list.
		if (this.getBodyContent() != null) {
			choices.addItems(this.getBodyStrings());
		}
		form.addListbox(name, prompt, choices);

	}

	
	public int doEndTag() throws JspException {
		// The listbox is added at the end tag, once the buffered body is complete.
		this.applyAttributes();
		return (Tag.EVAL_PAGE);
	}
}
