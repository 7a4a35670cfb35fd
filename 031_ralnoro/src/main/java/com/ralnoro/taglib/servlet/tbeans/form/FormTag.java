package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.servlet.tbeans.form.html.Form;
import com.ralnoro.servlet.tbeans.form.html.FormViewInterface;
import com.ralnoro.taglib.servlet.tbeans.BaseTransformationBodyTag;
import com.ralnoro.taglib.servlet.tbeans.tableview.TableViewTag;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * JSP tag for an HTML form. Inside a table view whose bean is a form view, it configures that
 * view's form and writes nothing itself; otherwise it writes the form header, the buffered body
 * and the footer.
 */
public class FormTag extends BaseTransformationBodyTag
{
	// set down the Form object
	private String action;
	private String encodeType;
	private String method;
	private String validatefunctionname;
	private String target;
	
	// these are the events...
	private String onBlur;
	private String onFocus;
	private String onKeyDown;
	private String onKeyPress;
	private String onKeyUp;
	private String onLoad;
	private String onMouseDown;
	private String onMouseUp;
	private String onReset;
	private String onSubmit;
	private String onUnload;
	private String onClick;
	private String onMouseOut;
	private String onMouseOver;
	
	private Boolean validationEnabled;
		
	
	protected void initialize(boolean fullReset)
	{
		// call the super class
		super.initialize(fullReset);

		// Only a full reset clears the attributes; onSubmit is cleared twice.
		if (fullReset)
		{
			action = null;
			encodeType = null;
			method = null;
			validatefunctionname = null;
			onSubmit = null;
			target = null;
			validationEnabled = null;
			
			onBlur = null;
			onFocus = null;
			onKeyDown = null;
			onKeyPress = null;
			onKeyUp = null;
			onLoad = null;
			onMouseDown = null;
			onMouseUp = null;
			onReset = null;
			onSubmit = null;
			onUnload = null;
			onClick = null;
			onMouseOut = null;
			onMouseOver = null;
		}
	}
	
	/**
	 * Set the form action
	 * 
	 * @param action The form action
	 */
	public void setAction(String action)
	{
		this.action = action;
	}
	
	/**
	 * Set the encoding type
	 * 
	 * @param encodeType The encoding type
	 */
	public void setEncodeType(String encodeType)
	{
		this.encodeType = encodeType;
	}
	
	/**
	 * Set the method used to send the form
	 * 
	 * @param method The method used to send the form
	 */
	public void setMethod(String method)
	{
		this.method = method;
	}
	
	/**
	 * Set the target frame to redirect the response
	 * 
	 * @param target The target frame to redirect the response
	 */
	public void setTarget(String target)
	{
		this.target = target;
	}
	
	/** 
	 * Sets the validation function to be called onSubmit
	 * 
	 * @param validatefunctionname The validation function to be called onSubmit
	 */
	public void setValidateFunctionName(String validatefunctionname)
	{
		this.validatefunctionname = validatefunctionname;
	}
	
	/**
	 * Set the JS to be executed onSubmit
	 * 
	 * @param onSubmit The JS to be executed onSubmit
	 */
	public void setOnSubmit(String onSubmit)
	{
		this.onSubmit = onSubmit;
	}
	
	/**
	 * Set the JS to be executed onBlur
	 * 
	 * @param onBlur The JS to be executed onBlur
	 */
	public void setOnBlur(String onBlur)
	{
		this.onBlur = onBlur;
	}
	
	/**
	 * Set the JS to be executed onFocus
	 * 
	 * @param onFocus The JS to be executed onFocus
	 */
	public void setOnFocus(String onFocus)
	{
		this.onFocus = onFocus;
	}
	
	/**
	 * Set the JS to be executed onKeyDown
	 * 
	 * @param onKeyDown The JS to be executed onKeyDown
	 */
	public void setOnKeyDown(String onKeyDown)
	{
		this.onKeyDown = onKeyDown;
	}
	
	/**
	 * Set the JS to be executed onKeyPress
	 * 
	 * @param onKeyPress The JS to be executed onKeyPress
	 */
	public void setOnKeyPress(String onKeyPress)
	{
		this.onKeyPress = onKeyPress;
	}
	
	/**
	 * Set the JS to be executed onKeyUp
	 * 
	 * @param onKeyUp The JS to be executed onKeyUp
	 */
	public void setOnKeyUp(String onKeyUp)
	{
		this.onKeyUp = onKeyUp;
	}
	
	/**
	 * Set the JS to be executed onLoad
	 * 
	 * @param onLoad The JS to be executed onLoad
	 */
	public void setOnLoad(String onLoad)
	{
		this.onLoad = onLoad;
	}
	
	/**
	 * Set the JS to be executed onMouseDown
	 * 
	 * @param onMouseDown The JS to be executed onMouseDown
	 */
	public void setOnMouseDown(String onMouseDown)
	{
		this.onMouseDown = onMouseDown;
	}
	
	/**
	 * Set the JS to be executed onMouseUp
	 * 
	 * @param onMouseUp The JS to be executed onMouseUp
	 */
	public void setOnMouseUp(String onMouseUp)
	{
		this.onMouseUp = onMouseUp;
	}
	
	/**
	 * Set the JS to be executed onMouseOut
	 * 
	 * @param onMouseOut The JS to be executed onMouseOut
	 */
	public void setOnMouseOut(String onMouseOut)
	{
		this.onMouseOut = onMouseOut;
	}
	
	
	/**
	 * Set the JS to be executed onMouseOver
	 * 
	 * @param onMouseOver The JS to be executed onMouseOver
	 */
	public void setOnMouseOver(String onMouseOver)
	{
		this.onMouseOver = onMouseOver;
	}
	
	/**
	 * Set the JS to be executed onReset
	 * 
	 * @param onReset The JS to be executed onReset
	 */
	public void setOnReset(String onReset)
	{
		this.onReset = onReset;
	}
	
	/**
	 * Set the JS to be executed onUnload
	 * 
	 * @param onUnload The JS to be executed onUnload
	 */
	public void setOnUnload(String onUnload)
	{
		this.onUnload = onUnload;
	}
	
	/**
	 * Set the JS to be executed onClick
	 * 
	 * @param onClick The JS to be executed onClick
	 */
	public void setOnClick(String onClick)
	{
		this.onClick = onClick;
	}
	
	/**
	 * Set the validation enabled flag
	 * 
	 * @param validationEnabled The validation enabled flag
	 */
	public void setValidationEnabled(boolean validationEnabled) 
	{ 
		this.validationEnabled = validationEnabled?Boolean.TRUE:Boolean.FALSE; 
	}
	
		
	/**
	 * Grab the Form for the form and prepare it for use
	 * 
	 * @return int SKIP_BODY inside a form view, otherwise EVAL_BODY_BUFFERED
	 * @exception throws JspException
	 */
	public int doStartTag() throws JspException 
	{
		// see if we need to add a wrapped class name
		if (getWrappedClassName() == null)
		{
			// set the wrapped object class name
			setWrappedClassName("com.ralnoro.servlet.tbeans.form.html.Form");
		}
		
		// see if already inside a tableviewtag
		Tag parenttag = getParent();
		
		// Nested in a form-aware table view: reuse its form object and apply attributes here,
		// because the table view renders the form. The body is skipped.
		if (parenttag instanceof TableViewTag && ((TableViewTag)parenttag).getWrappedObject() instanceof FormViewInterface)
		{
			// get its form object
			setWrappedObject(((FormViewInterface)((TableViewTag)parenttag).getWrappedObject()).getFormObject());
			
			// annd do the apply attributes...
			applyAttributes();
			
			// dont eval body,do any more...
			return SKIP_BODY;
		}
		else
		{
			// call super class
			super.doStartTag();
			
			// write out header if we have one
			if (getRender())
			{
				// Header write failures are logged to standard error and rethrown as a
				// JspException.
				try
				{								
					// write it
					((Form)getWrappedObject()).writeHeader(pageContext.getOut());
				}
				catch (IOException exce) 
				{ 
					// print stack
					exce.printStackTrace(System.err);

					// error
					throw new JspException(exce.toString()); 
				}
			}
		}
		
		// return
		return EVAL_BODY_BUFFERED;
	}
	
	/**
	 * Applies specified attributes to the underlying TBeans object	
	 * 
	 * @exception JspException Thrown if there is a problem applying the attributes to the object
	 */
	protected void applyAttributes() throws JspException
	{
		// newform
		Form newform = (Form) getWrappedObject();
		
		// call super
		super.applyAttributes();
		
		// set into the Form object
		if (action != null) { newform.setAction(action); }
		// Each attribute is copied only when set, so an unset attribute keeps the form's own
		// value.
		if (encodeType != null) { newform.setEncodeType(encodeType); }
		if (method != null) { newform.setMethod(method); }
		if (target != null) { newform.setTarget(target); }
		// Giving a validation function name turns validation on, overriding an explicit false.
		if (validatefunctionname != null) 
		{ 
			validationEnabled = Boolean.valueOf("true"); 
			newform.setValidationFunctionName(validatefunctionname); 
		}
		// An onSubmit script also turns validation on, overriding an explicit false.
		if (onSubmit != null) 
		{
			validationEnabled = Boolean.valueOf("true"); 
			newform.setOnSubmit(onSubmit); 
		}
		
		// check validation
		if (validationEnabled != null)
		{
			newform.setValidationEnabled(validationEnabled);
		}
	}
	
	/**
	 * Writes out the body and the form footer unless inside a form view
	 *
	 * @return int EVAL_PAGE
	 * @exception JspException
	 */
	public int doEndTag() throws JspException 
	{
		// see if we need to dump
		Tag parenttag = getParent();
		
		// This must match the test in doStartTag, otherwise the body and footer would be written
		// for a form that the table view renders, or dropped for one it does not.
		if (!(parenttag instanceof TableViewTag) || ! (((TableViewTag)parenttag).getWrappedObject() instanceof FormViewInterface))
		{
			// writeout to the enclosing writer
			if (getRender())
			{
				// The body goes to the enclosing writer before the footer, so the form's content
				// appears between its header and footer.
				try
				{
					// writeout the body
					getBodyContent().writeOut(getBodyContent().getEnclosingWriter());
							
					// write out footer if we have one
					((Form)getWrappedObject()).writeFooter(pageContext.getOut());
				}
				catch (Exception io) 
				{ 
					// print stack
					io.printStackTrace(System.err);
						
					// error
					throw new JspException(io.toString());
				}
			}
		}
		
		// return
		return EVAL_PAGE;
	}
}
