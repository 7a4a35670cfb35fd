/*
 * Builds a hidden field inside an enclosing IFormTag: doStartTag checks the parent and takes its
 * IForm, applyAttributes copies the value onto the wrapped IFormHidden, and doEndTag adds that
 * element to the form. It extends BaseTransformationTag directly, so it has none of the prompt or
 * label attributes of the other form element tags.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormHidden;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationTag;

import javax.servlet.jsp.JspException;

public class IFormHiddenTag extends BaseTransformationTag
{
    private static final String RB_KEY = "IFormHiddenTag.";
    private String value;
    private IFormHidden IFormHiddenElement;
    protected IForm form;

    protected void initialize(boolean reset)
    {
    	super.initialize(reset);
      if (reset)
      {
    	  value = null;
      }
      IFormHiddenElement = null;
      form = null;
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
    	    
    	// Only the direct parent is checked; any other parent, including null, throws
    	// IllegalStateException with a localized message.
    	if(!(getParent() instanceof IFormTag))
    	  throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));	
    	   
      // The form is captured here, before super.doStartTag, so doEndTag has somewhere to add the
      // element.
      form = (IForm)((IFormTag)getParent()).getWrappedObject();
      if(getWrappedClassName()==null)
      {
      	setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormHidden");
      }
      return super.doStartTag();
    }

    protected void applyAttributes() throws JspException
    {
      super.applyAttributes();
      IFormHiddenElement = (IFormHidden)getWrappedObject();
      if(value != null)
        IFormHiddenElement.setValue(value);
    }
    
    public int doEndTag() throws JspException
    {
    	// Adds the element that applyAttributes set; the form is the parent's object taken in
    	// doStartTag.
    	form.add(IFormHiddenElement);
    	  return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
    }

}
