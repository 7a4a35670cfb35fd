package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BaseHidden;

import javax.servlet.jsp.JspException;

/**
 * Hidden creates a hidden HTML tag, allowing values to be submitted invisibly along with a Form.
 */
public class HiddenTag extends BaseFormElementBodyTag
{
	private String text;
	private Boolean enabled;

	
	/**
	 * Only a full reset clears the text and enabled attributes.
	 */
	protected void initialize(boolean fullReset)
	{
		// call the super class
		super.initialize(fullReset);
		
		// full reset ?
		if (fullReset)
		{
			text = null;
			enabled = null;
		}
	}
	
	/**
	 * Set the value of the hidden field.
	 */
	public void setText(String text)
	{
		this.text = text;
	}
	
	/** 
	 * Returns the value of the hidden field.
	 */
	public String getText()
	{
		return text;
	}
	
	/**
	 * Set the enabled state of the hidden field
	 * 
	 * @param enabled The enabled state of the hidden field
	 */
	public void setEnabled(boolean enabled) 
	{ 
		this.enabled = enabled?Boolean.TRUE:Boolean.FALSE; 
	}
	
	/**
	 * Returns the enabled state of the hidden field
	 * 
	 * @return boolean The enabled state of the hidden field
	 */
	public boolean getEnabled() 
	{ 
		// Reads as true when never set, but the bean is only updated when a value was set.
		return (enabled!=null)?enabled.booleanValue():true; 
	}

	/**
	 * Grab the BaseHidden for the hidden and prepare it for use
	 * 
	 * @return int The result of the super class
	 * @exception throws JspException
	 */
	public int doStartTag() throws JspException 
	{
		// see if we need to add a wrapped class name
		if (getWrappedClassName() == null)
		{
			// set the wrapped object class name
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.Hidden");
		}
		
		// call super class
		return super.doStartTag();
	}
	
	/**
	 * Applies specified attributes to the underlying TBeans object	
	 * 
	 * @exception JspException Thrown if there is a problem applying the attributes to the object
	 */
	protected void applyAttributes() throws JspException
	{
		// call super
		super.applyAttributes();
		
		// set the text
		BaseHidden hidden = (BaseHidden) getWrappedObject();
		// Text and enabled are copied only when set, so unset attributes keep the bean's defaults.
		if (text != null) { hidden.setText(text); }
		if (enabled != null) { hidden.setEnabled(enabled); }
	}
}
