package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.BasePushButton;

import javax.servlet.jsp.JspException;

/**
 *  Works with
 *  <b>com.ralnoro.taglib.servlet.tbeans.form.*</b>
 *  tag classes.  PushButtonTag wraps a push button.<br/>
 *
 * @see BaseFormElementBodyTag
 * @see BasePushButton
 */
public class PushButtonTag 
	extends BaseFormElementBodyTag
{

	// attributes
	private String label;
	private String type;
	private String onSubmit;
	private Boolean enabled;

	 /**
	  * Attributes are cleared only on the first call, so values persist when the tag instance is
	  * reused.
	  */
	 protected void initialize(boolean firstTime) {
		 super.initialize( firstTime);
		 if (firstTime) {
		 	label=null;
			type=null;
			onSubmit=null;
			enabled=null;
		 }

	}
	/** 
	 * Set the button action indicator for render type HTML. 
	 * 
	 * @param type action attribute
	 */
	public void setType(String type) { this.type = type; }

	/** 
	 * Set the text value to be displayed in this button. 
	 * 
	 * @param label the button label text
	 */
	public void setText(String label) {
		// Stored as label and applied through setLabel, though exposed to the page as the text
		// attribute.
		this.label = label;
	}

	/** 
	 * Set the onSubmit string value for this button. 
	 * @param onSubmit the onSubmit string value
	 */
	public void setOnSubmit(String onSubmit) {
		this.onSubmit = onSubmit;
	}

	/** 
     * Get the type of button.
     * 
	 * @return the type of button.
	 */
	public String getType() {
		return type;
	}
	/** 
     * Get the button text.
     * 
	 * @return the button label text.
	 */
	public String getText() {
		return label;
	}
  	/** 
	 * Get the onSubmit attribute for his button.
	 * 
	 * @return the onSubmit attribute
	 */
	public String getOnSubmit()  
  	{
		return this.onSubmit;
	}

  	/** 
	 * Enable (or disables) the push button on the screen. 
	 * 
	 * @param enabled true to enable this button, false to disable. 
	 */
	public void setEnabled(boolean enabled) {
		this.enabled = (enabled?Boolean.TRUE:Boolean.FALSE);
	}

	/** 
	 * Return the enable(true) or disabled(false)  status of this button. 
	 * 
	 * @return the enabled boolean state
	 */
	public boolean getEnabled() {
		if (enabled!=null) {
			return enabled.booleanValue();
		}
		// An unset enabled flag reads as enabled.
		return true;
	}

	public int doStartTag() throws JspException {

		if (super.getWrappedClassName()==null)
		{
			// Defaults to the HTML push button class regardless of render type.
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.PushButton");
		}
		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException {
		super.applyAttributes();
		BasePushButton pb = (BasePushButton)getWrappedObject();

	    // Each property is applied only when set, so null fields leave the wrapped button's
	    // defaults unchanged.
	    if (type!=null) pb.setType(type);
	    if (label!=null) pb.setLabel(label);
	    if (onSubmit!=null) pb.setOnSubmit(onSubmit);
		if (enabled!=null) pb.setEnabled(enabled.booleanValue());
	}

}
