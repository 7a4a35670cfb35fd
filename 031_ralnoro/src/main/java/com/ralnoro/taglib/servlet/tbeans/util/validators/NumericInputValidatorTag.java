/*
 * Creates a numeric-input validator as the wrapped object, defaulting its class in doStartTag.
 * applyAttributes then registers it with the enclosing tag: a composite validator collects it, and
 * any other validator holder gets it through setValidator.
 */
package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class NumericInputValidatorTag extends BaseValidatorTag
{
	private NumericInputValidator validator;

	protected void initialize(boolean recycle)
	{
		super.initialize(recycle);
		// Reset on every call, recycled or not, so a reused tag starts without the previous
		// validator.
		this.validator = null;
	}

	public int doStartTag() throws JspException
	{
		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.util.validators.NumericInputValidator");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		// The cast fails if a wrappedClassName names a class that is not a NumericInputValidator.
		this.validator = (NumericInputValidator)getWrappedObject();

		Tag parentTag = this.getParent();

		// The else makes the two branches exclusive. A parent wrapping neither a
		// CompositeValidator nor a GenericValidatorInterface leaves the validator unattached.
		if(parentTag != null && parentTag instanceof CompositeValidatorTag)
		{
			CompositeValidatorTag parent = (CompositeValidatorTag)parentTag;
			Object wrappedObj = parent.getWrappedObject();

			if(wrappedObj instanceof CompositeValidator)
			{
				((CompositeValidator)wrappedObj).addValidator(this.validator);
			}
		}
		else if(parentTag != null && parentTag instanceof BaseBodyTag)
		{
			BaseBodyTag parent = (BaseBodyTag)parentTag;
			Object wrappedObj = parent.getWrappedObject();

			if(wrappedObj instanceof GenericValidatorInterface )
			{
				((GenericValidatorInterface)wrappedObj).setValidator(this.validator);
			}
		}		
	}
}
