package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.BaseTextEntry;
import com.ralnoro.taglib.BaseTransformationTag;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * Provides the ability to insert a simple text entry field object into the
 * output.
 * 
 *
 */
public class TextEntryTag extends BaseTransformationTag {
	/**
	 * Holds the text string for the field.
	 * 
	 * @see #setText
	 * @see #getText
	 */
	private String text;
	/**
	 * Holds the size string of the text field.
	 * 
	 * @see #setSize
	 * @see #getSize
	 */
	private String size;
	/**
	 * Holds the character length of the text field.
	 * 
	 * @see #setMaximumLength
	 * @see #getMaximumLength
	 */
	private String maxlen;

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#initialize(boolean)
	 */
	protected void initialize(boolean includeAttributes) {
		// The superclass is reset first; only the attribute fields are cleared here, so a reused
		// tag starts with no text, size or length unless the page sets them again.
		super.initialize(includeAttributes);
		if (includeAttributes) {
			text = null;
			size = null;
			maxlen = null;
		}
	}
	/**
	 * Sets the initial text.
	 * 
	 * @param text
	 *            Initial text entry field text.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Sets the visible size of the element.
	 * 
	 * @param size
	 *            Visible size in characters.
	 */
	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * Sets the maximum length of the input field.
	 * 
	 * @param maxlen
	 *            Maximim field length, in characters.
	 */
	public void setMaximumLength(String maxlen) {
		this.maxlen = maxlen;
	}

	/**
	 * Returns the text used to initialize the text entry field.
	 * 
	 * @return Text used to initialize the text entry field.
	 */
	public String getText() {
		return (this.text);
	}

	/**
	 * Returns the visible size of the text entry field.
	 * 
	 * @return Visible size of the text entry field.
	 */
	public String getSize() {
		return (this.size);
	}

	/**
	 * Returns the maximum character length of the text entry field.
	 * 
	 * @return Maximum character length of the text entry field.
	 */
	public String getMaximumLength() {
		return (this.maxlen);

	}

	/* (non-Javadoc)
	 * @see com.ralnoro.taglib.BaseTag#doStartTag()
	 */
	public int doStartTag() throws JspException {

		// An explicit wrapped class name wins; otherwise the bean class is picked from the render
		// type, so a render type of "Html" would give com.ralnoro.servlet.beans.Html.TextEntry.
		if (getWrappedClassName() == null) {
			setWrappedClassName("com.ralnoro.servlet.beans." + getRenderType() + ".TextEntry");
		}
		super.doStartTag();
		// The tag has no body, so any content between the start and end tags is never evaluated.
		return (Tag.SKIP_BODY);
	}

	/**
	 * Formats the text entry field with the supplied attributes.
	 * @exception javax.servlet.jsp.JspException Any error creating the text entry field.
	 */
	protected void applyAttributes() throws JspException {
		super.applyAttributes();

		BaseTextEntry textComp;
		textComp = (BaseTextEntry) getWrappedObject();
		// Null means the attribute was never set; the bean then keeps its own default.
		if (text != null) {
			textComp.setText(text);
		}
		if (size != null) {
			// Size and maximum length are held as strings and parsed here, so a non-numeric value
			// such as "10px" throws NumberFormatException at this point rather than when the
			// attribute is set.
			textComp.setSize(Integer.parseInt(size));
		}
		if (maxlen != null) {
			textComp.setMaximumLength(Integer.parseInt(maxlen));
		}
	}
}
