/*
 * Builds a text entry field inside an enclosing IFormTag: doStartTag checks the direct parent and
 * takes its IForm, applyAttributes copies format and value onto the wrapped IFormTextEntry after
 * the inherited prompt and label attributes, and doEndTag adds that element to the form.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.IForm;
import com.ralnoro.servlet.tbeans.ipage.iform.IFormTextEntry;

import javax.servlet.jsp.JspException;

public class IFormTextEntryTag extends BaseIFormElementTag
{
   /**
    * Resource messages for this tag, such as the nesting warning, are read under the
    * IFormInputTag. prefix.
    */
   private static final String RB_KEY = "IFormInputTag.";
   private String format;
   private String value;
   private IFormTextEntry IFormTextEntryElement;

   protected void initialize(boolean reset)
   {
      super.initialize(reset);   	 
      if (reset)
      {
         format = null;
         value = null;
	  }
      IFormTextEntryElement = null;
   }

   public void setValue(String value)
   {
      this.value = value;
   }

   public String getValue()
   {
      return value;
   }

   public void setFormat(String format)
   {
      this.format = format;
   }

   public String getFormat()
   {
      return format;
   }
     
   public int doStartTag() throws JspException
   {
    	// Any parent other than an IFormTag, including none, throws IllegalStateException with a
    	// localized message.
    	if(!(getParent() instanceof IFormTag))
           throw new IllegalStateException(RB.getStringResource(RB_KEY,"nestedWarning.txt",getLocale()));
      form = (IForm)((IFormTag)getParent()).getWrappedObject();
      if(getWrappedClassName()==null)
   	 	{
   	 		setWrappedClassName("com.ralnoro.servlet.tbeans.ipage.iform.IFormTextEntry");
   	 	}
    	return super.doStartTag();
   }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();
      IFormTextEntryElement = (IFormTextEntry)getWrappedObject();
      // Format and value are applied separately, so either may be given alone; a null one keeps
      // the element's own setting.
      if(format != null)
        IFormTextEntryElement.setFormat(format);
      if(value != null)
        IFormTextEntryElement.setValue(value);
   }
    
   public int doEndTag() throws JspException
   {
      // Adds the element set by applyAttributes to the form taken from the parent in doStartTag.
      form.add(IFormTextEntryElement);
      return javax.servlet.jsp.tagext.Tag.EVAL_PAGE;
   }
}
