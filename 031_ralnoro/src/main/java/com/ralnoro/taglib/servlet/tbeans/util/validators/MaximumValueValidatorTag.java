package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A maximum value validator tag.
 *
 */
public class MaximumValueValidatorTag extends BaseValidatorTag
{

   // an integer object for the maxValue tag attribute.

   private Integer max= null;
   // the validator
   private MaximumValueValidator validator = null;



    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // The limit is cleared only for reuse, while the validator reference is dropped every
        // time.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            max = null;
        }
        validator = null;
    }

    /**
     * Set the maxValue tag attribute.
     *
     * @param maxValue   the max value
     *
     */
    public void setMaxValue(int maxValue)
    {
        // Boxed so that null can mean no maximum was given by the page.
        this.max = new Integer(maxValue);
    }

    /**
     * Get the maxValue tag attribute.
     *
     * @returns int   the max value.
     *
     */
    public int getMaxValue()
    {
        // Unboxing needs a value, so this is read only after the null check in applyAttributes.
        return this.max;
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
                    "com.ralnoro.servlet.tbeans.util.validators.MaximumValueValidator");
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
        validator = (MaximumValueValidator)getWrappedObject();
        if(max !=null)
        {
            // The validator's own maximum is kept unless the page supplied one.
            validator.setMaxValue(getMaxValue());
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

}// end MaximumValueValidatortag
