package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A minimum value composite validator tag.
 *
 */
public class MinimumValueCompositeValidatorTag extends CompositeValidatorTag
{

   // an integer object for the minValue tag attribute.

   private Integer min= null;
   // the validator
   private MinimumValueCompositeValidator validator = null;



    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // The minimum is cleared only for reuse, while the validator reference is dropped every
        // time.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            min = null;
        }
        validator = null;
    }

    /**
     * Set the minimum value tag attribute.
     *
     * @param minValue  the minimum value.
     *
     */
    public void setMinValue(int minValue)
    {
        // Boxed so that null can mean no minimum was given by the page.
        this.min = new Integer(minValue);
    }

    /**
     * Get the minimum value tag attribute.
     *
     * @returns int   the min value.
     *
     */
    public int getMinValue()
    {
        // Unboxing needs a value, so this is read only after the null check in applyAttributes.
        return this.min;
    }

    /**
     * The parse start tag function.
     *
     * @return int
     *
     * @throws JspException
     *
     */
    public int doStartTag() throws JspException
    {
        if (getWrappedClassName() == null)
       {
            setWrappedClassName(
                    "com.ralnoro.servlet.tbeans.util.validators.MinimumValueCompositeValidator");
       }

       return super.doStartTag();

    }// end parse start tag

    
    /**
     * apply the tag attributes to the object
     * created by this tag.
     *
     * @throws JspException
     *
     */
    protected void applyAttributes() throws JspException
    {
        super.applyAttributes();
        validator = (MinimumValueCompositeValidator)getWrappedObject();
        if(min !=null)
        {
            // The validator's own minimum is kept unless the page supplied one.
            validator.setMinValue(getMinValue());
        }//end not null
        
        // get the parent tag and determine whether it's a composite validator.
        
        Tag parent = getParent();
        // The composite check comes first, because a CompositeValidatorTag also matches the
        // BaseBodyTag test.
        if (parent != null && parent instanceof CompositeValidatorTag)
        {
            Object parentObj = ((CompositeValidatorTag)parent).getWrappedObject();
            if (parentObj instanceof CompositeValidator)
            {
                ((CompositeValidator)parentObj).addValidator(validator);
            }//end composite inst
        }
        else if (parent != null && parent instanceof BaseBodyTag)
        {
            // Any other body-tag parent gets this validator as its single validator, replacing any
            // it already holds.
            Object parentObj = ((BaseBodyTag)parent).getWrappedObject();
            if (parentObj instanceof GenericValidatorInterface)
            {
                ((GenericValidatorInterface)parentObj).setValidator(validator);
            }//end valid meth
        }//end parent valid
    }

}// end MinimumValueCompositeValidatortag
