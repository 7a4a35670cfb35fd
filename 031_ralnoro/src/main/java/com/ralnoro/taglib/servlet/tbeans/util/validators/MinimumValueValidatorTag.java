/*
 * Builds a minimum-value validator through the base tag's wrapped-object mechanism and hooks it
 * into the enclosing tag. doStartTag picks the default validator class before delegating to the
 * superclass. applyAttributes then takes the wrapped object, applies the minimum if one was set,
 * and hands the validator to the parent.
 */
package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

public class MinimumValueValidatorTag extends BaseValidatorTag
{
	/**
	 * Stays null until setMinValue runs, and a null leaves the validator's own minimum unchanged;
	 * getMinValue unboxes it, so it needs setMinValue to have run first.
	 */
	private Integer min;
	private MinimumValueValidator validator;

	protected void initialize(boolean recycle)
	{
		super.initialize(recycle);

		// The validator reference is dropped on every call, but the minimum only when recycle is
		// true.
		if (recycle)
		{
			this.min = null;
		}

		this.validator = null;
	}

	/**
	 * Sets the minValue property.
	 *  
	 * @jsp:attribute description="Sets the minimum integer value allowed."
     *                required="true"
	 * @param minValue the minimum allowed value
	 */
	public void setMinValue(int minValue)
	{
		this.min = new Integer(minValue);
	}
	
	/**
	 * Returns the minValue property.
	 *  
	 * @return the minimum allowed value
	 */
	public int getMinValue()
	{
		return this.min.intValue();
	}

	public int doStartTag() throws JspException
	{
		// A wrappedClassName given on the tag wins; the default is filled in only when none was
		// set, and it must be in place before super.doStartTag.
		if (getWrappedClassName() == null)
		{
			setWrappedClassName("com.ralnoro.servlet.tbeans.util.validators.MinimumValueValidator");
		}

		return super.doStartTag();
	}

	protected void applyAttributes() throws JspException
	{
		super.applyAttributes();

		// A wrappedClassName naming a class that is not a MinimumValueValidator makes this cast
		// throw ClassCastException.
		this.validator = (MinimumValueValidator)getWrappedObject();

		if(this.min != null)
		{
			this.validator.setMinValue(getMinValue());
		}		

		Tag parentTag = this.getParent();

		// A composite parent is tested first, so it collects this validator alongside others; any
		// other body-tag parent gets it through setValidator instead. A parent matching neither
		// leaves the validator unattached.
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
