package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BasePassword;

import javax.servlet.jsp.JspException;

/**
 *  Works with
 *  <b>com.ralnoro.taglib.servlet.tbeans.form.*</b>
 *  tag classes.  PasswordTag wraps a password field.<br/>
 *
 * @see BaseFormElementBodyTag
 * @see BasePassword
 */
public class PasswordTag 
	extends BaseFormElementBodyTag
{

	// attributes
	private String text;
	private Integer size;
	private Integer maxlen;
	private Boolean enabled;
	private Boolean readOnly;

	/**
	 * Attributes are cleared only on the first call, so values persist when the tag instance is
	 * reused.
	 */
	protected void initialize(boolean firstTime) {
		 super.initialize( firstTime);
		 if (firstTime) {
		 	text=null;
			size=null;
			maxlen=null;
			enabled=null;
			readOnly=null;
		 }

	}

	/** 
	 * Set the text value to be displayed in thie password text field.  
	 * @param text the password display text value.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/** 
	 * Set the displayable size of this text field in terms of
	 * number of characters.
	 * 
	 * @param size the length of the text field in chars
	 */
	public void setSize(int size) {
		this.size = new Integer(size);
	}

	/** 
	 * Set the maximum number of characters allowed to
     * be typed into this field.
     * 
	 * @param maximumLength the maximum field length
	 */
	public void setMaximumLength(int maximumLength) {
		this.maxlen = new Integer(maximumLength);
	}

	/** 
     * Get the text value of this password field.
     * 
	 * @return the password display text value
	 */
	public String getText() {
		return text;
	}

	/** 
     * Get the number of columns for this text component.
     * 
	 * @return the text column size
	 */
	public int getSize() {
		// Throws NullPointerException when size was never set.
		return size.intValue();
	}
	/** 
     * Get the maximum # of characters for this text component.
     * 
	 * @return the maximum text length allowed
	 */
	public int getMaximumlength() {
		// Throws NullPointerException when the maximum length was never set.
		return maxlen.intValue();
	}

  	/** 
	 * Set the status of this tag.
	 * 
	 * @param enabled true to enable this textfield, 
	 *               false to disable this tag. 
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = (enabled?Boolean.TRUE:Boolean.FALSE);
	}

	/** 
	 * Get the status of this tag.
	 * 
	 * @return boolean true if enabled, false otherwise.
	 */
	public boolean getEnabled() {
		if (enabled!=null) {
			return enabled.booleanValue();
		}
		return true;
	}

  	public void setReadOnly(boolean readOnly) {
		this.readOnly = (readOnly?Boolean.TRUE:Boolean.FALSE);
	}

	public boolean getReadOnly() {
		if (readOnly!=null) {
			return readOnly.booleanValue();
		}
		// An unset readOnly flag reads as true, although applyAttributes only pushes readOnly when
		// it was set explicitly.
		return true;
	}

	public int doStartTag() throws JspException {

		if (super.getWrappedClassName()==null)
		{
			// Defaults to the HTML password class regardless of render type.
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.Password");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {

		super.applyAttributes();
		// Each property is applied only when set, so null fields leave the wrapped password's
		// defaults unchanged.
		BasePassword pwd = (BasePassword)getWrappedObject();

		// set the text if defined
		if (this.text!=null) {
			pwd.setText(this.text);
		}

	  	// set the size if defined
		if (size!=null) {
			pwd.setSize(size.intValue());
		}

		// set the maximum length of the password field if defined
		if (maxlen!=null) {
			pwd.setMaximumLength(maxlen.intValue());
		}
		if (readOnly!=null) {
			pwd.setReadOnly(readOnly.booleanValue());
		}
		if (enabled!=null) {
			pwd.setEnabled(enabled.booleanValue());
		}

	}

}
