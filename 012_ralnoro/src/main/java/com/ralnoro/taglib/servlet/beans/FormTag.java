package com.ralnoro.taglib.servlet.beans;

import com.ralnoro.servlet.beans.html.Form;
import com.ralnoro.taglib.BaseTransformationBodyTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;

/**

The FormTag tag is used to create a Form object.  The form header is written
when the tag starts; the body of the tag and the form footer are written
when the tag ends.
<p>

If the <b>wrappedClassName</b> attribute is not set, this Tag uses
com.ralnoro.servlet.beans.html.Form.
<p>

Setting a validate function name or an onsubmit function name turns
validation on whenever the validationEnabled attribute is given.

*/

public class FormTag extends BaseTransformationBodyTag
{
   private String action;
   private String encodeType;
   private String method;
   private String validatefunctionname;
   private String onsubmitfunctionname;
   private String target;
   /**
    * null means the attribute was not given; only then is the form's validation flag left
    * untouched.
    */
   private Boolean validationEnabled;

   protected void initialize (boolean includeAttributes)
   {
      super.initialize (includeAttributes);

      if (includeAttributes)
      {
         action = null;
         encodeType = null;
         method = null;
         validatefunctionname = null;
         onsubmitfunctionname = null;
         target = null;
         validationEnabled = null;
      }
   }

   /**
    * Sets the URL you are sending your Form to.
    * @param action The action to send the form to
    */
   public void setAction (String action) { this.action = action; }
   
   /**
    * Indicates the encoding type of the inputs contained in this form.
    * @param encodeType The encoded type.
    */
   public void setEncodeType (String encodeType) { this.encodeType = encodeType; }
   
   /**
    * Sets the HTTP method to use when submitting the form
    * @param method The method: POST or GET
    */
   public void setMethod (String method) { this.method = method; }
   
   /**
    * Sets the destination of the response, e.g. another frame or a separate window.
	* @param target The target.
    */
   public void setTarget (String target) { this.target = target; }
   
   /**
    * Sets the custom validation function name, which allows for custom client side validation.
    * @param validatefunctionname The function name.
    */
   public void setValidateFunctionName (String validatefunctionname) { this.validatefunctionname = validatefunctionname; }
   
   /**
    * Sets the onsubmit function name, which allows for custom client side events.
    * @param onsubmitfunctionname The function name.
    */
   public void setOnsubmitFunctionName (String onsubmitfunctionname) { this.onsubmitfunctionname = onsubmitfunctionname; }
   
   /**
    * Indicates if client side validation is enabled
    * @param validationEnabled true for client side validation.
    */
   public void setValidationEnabled (boolean validationEnabled)
   {
       // Uses shared Boolean constants rather than allocating a new instance on each call.
       this.validationEnabled = validationEnabled ? Boolean.TRUE : Boolean.FALSE;
   }
   
   public int doStartTag() throws JspException
   {
      if (getWrappedClassName() == null)
         setWrappedClassName ("com.ralnoro.servlet.beans.html.Form");

      // The return value of super.doStartTag is ignored; the body is always buffered so doEndTag
      // can write it between the header and the footer.
      super.doStartTag();
      // When render is off, nothing is written, neither the header here nor the body and footer in
      // doEndTag.
      if (getRender())
      {
         try
         {
            ((Form)getWrappedObject()).writeHeader (pageContext.getOut());
         }
         catch (IOException ex)
         {
            ex.printStackTrace (System.err);
            throw new JspException (ex.toString());
         }
      }

      return (EVAL_BODY_BUFFERED);
   }

   protected void applyAttributes() throws JspException
   {
      super.applyAttributes();

      Form form = (Form)getWrappedObject();
      if (action != null)
		form.setAction (action);

      if (encodeType != null)
      	form.setEncodeType (encodeType);

      if (method != null)
      	form.setMethod (method);

      if (target != null)
		form.setTarget (target);

      // A validate or onsubmit function name forces validation to true, but the result is applied
      // only when validationEnabled was explicitly set (see below).
      Boolean tempValidationEnabled = validationEnabled;

	  if (validatefunctionname != null)
	  {
	    tempValidationEnabled = Boolean.valueOf ("true");
		form.setValidationFunctionName (validatefunctionname);
	  }
      if (onsubmitfunctionname != null)
	  {
	    tempValidationEnabled = Boolean.valueOf ("true");
		form.setOnSubmitFunctionName (onsubmitfunctionname);
	  }
      
      // If validationEnabled was never given, the function names are still set, but the form's
      // validation flag stays at its default.
      if (validationEnabled != null) {
         form.setValidationEnabled(tempValidationEnabled);
      }
   }

   public int doEndTag() throws JspException
   {
      if (getRender())
      {
         try
         {
            // The buffered body has to be flushed to the enclosing writer before the footer, so
            // that it appears inside the form.
            getBodyContent().writeOut (getBodyContent().getEnclosingWriter());
            ((Form)getWrappedObject()).writeFooter (pageContext.getOut());
         }
         catch (Exception ex)
         {
            ex.printStackTrace (System.err);
            throw new JspException (ex.toString());
         }
      }
      
      // Only per-use state is reset; the attributes remain for the next use of the tag.
      initialize (false);
      
      return (EVAL_PAGE);
   }
}
