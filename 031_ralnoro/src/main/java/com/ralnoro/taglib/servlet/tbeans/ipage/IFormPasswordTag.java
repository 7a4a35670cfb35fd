/*
 * Builds a password field inside an enclosing IFormTag: doStartTag checks that the direct parent
 * is an IFormTag and takes its IForm, applyAttributes copies the value onto the wrapped
 * IFormPassword after the inherited prompt and label attributes, and doEndTag adds that element to
 * the form.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormPassword;

import javax.servlet.jsp.JspException;

public class IFormPasswordTag extends BaseIFormElementTag
{
    private static final String RB_KEY = "IFormPasswordTag."; 
    private String value;	
    private IFormPassword IFormPasswordElement;

    protected void initialize(boolean reset)
    {
      super.initialize(reset);   	 
      if (reset)
      {
      	value = null;
	  }
      IFormPasswordElement = null;
    }

    public void setValue(String value)
    {
      this.value = value;
    }

    public String getValue()
    {
      return value;
    }

    public int doStartTag() throws JspException
    {
    	// Any parent other than an IFormTag, including none, throws IllegalStateException with a
    	// localized message.
    	if(!(getParent() instanceof IFormTag))
           throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));
       
       form = (IForm)((IFormTag)getParent()).getWrappedObject();
       // The default class is used only when the page names none; any class given must still be an
       // IFormPassword for the cast in applyAttributes.
       if(getWrappedClassName()==null)
   	 	{
   	 		setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormPassword");
   	 	}
    	return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
   	    super.applyAttributes();
   	    IFormPasswordElement = (IFormPassword)getWrappedObject();
   	    if(value != null)
          IFormPasswordElement.setValue(value);
    }
    
    public int doEndTag() throws JspException
    {
    	// The element comes from applyAttributes and the form from doStartTag, so both steps must
    	// have run for the form to receive a real element.
    	form.add(IFormPasswordElement);
    	return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }
}
