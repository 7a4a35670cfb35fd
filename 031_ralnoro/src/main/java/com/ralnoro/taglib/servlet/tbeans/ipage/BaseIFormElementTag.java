/*
 * Holds the prompt, short prompt and accept label attributes shared by form element tags, and in
 * applyAttributes copies each one that was set onto the wrapped BaseIFormElement after the
 * superclass has applied its own attributes. The protected form field is for subclasses: the shown
 * ones set it from the enclosing IFormTag in doStartTag and add their element to it in doEndTag.
 */
package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.servlet.tbeans.ipage.iform.BaseIFormElement;
import com.ralnoro.servlet.tbeans.ipage.iform.IForm;

import javax.servlet.jsp.JspException;

public class BaseIFormElementTag extends BaseIPageTag
{
   private String prompt;
   private String shortPrompt;
   private String acceptLabel;
   protected IForm form;

   /**
    * Attribute values are kept when reset is false, but form is nulled on every call so it is
    * taken again from the parent in the next doStartTag.
    */
   protected void initialize(boolean reset)
   {
    	super.initialize(reset);
      if (reset)
      {
        prompt = null;
        shortPrompt = null;
        acceptLabel = null;
		  }
      form = null;
	 }

   public void setPrompt(String prompt)
   {
     this.prompt = prompt;
   }

   public String getPrompt()
   {
     return prompt;
   }

   public void setShortPrompt(String shortPrompt)
   {
     this.shortPrompt = shortPrompt;
   }

   public String getShortPrompt()
   {
     return shortPrompt;
   }

   public void setAcceptLabel(String acceptLabel)
   {
     this.acceptLabel = acceptLabel;
   }

   public String getAcceptLabel()
   {
     return acceptLabel;
   }
   
   /**
   * Applies attributes to the embedded BaseIFormElement.
   */
	protected void applyAttributes() throws JspException
	{
	  super.applyAttributes();
	  BaseIFormElement wrappedObject = (BaseIFormElement)getWrappedObject();
  	// A null attribute leaves the wrapped element's own value untouched, so only attributes given
  	// on the tag override it.
  	if(prompt != null)
    	wrappedObject.setPrompt(prompt);
    	
    	if(shortPrompt != null)
    	wrappedObject.setShortPrompt(shortPrompt);
    	
    	if(acceptLabel != null)
    	wrappedObject.setAcceptLabel(acceptLabel);
	}
}
