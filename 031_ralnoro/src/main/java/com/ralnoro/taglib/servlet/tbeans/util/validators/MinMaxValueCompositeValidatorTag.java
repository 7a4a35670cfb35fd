package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A min max value composite validator tag.
 *
 */
public class MinMaxValueCompositeValidatorTag extends CompositeValidatorTag
{

   // an integer object for the min and maxValue tag attribute.

   private Integer min = null;
   /**
    * The two bounds are independent, so either may be left unset, and nothing here checks that min
    * is at most max.
    */
   private Integer max = null;
   
   // the validator
   private MinMaxValueCompositeValidator validator = null;



    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // Both bounds are cleared only for reuse, while the validator reference is dropped every
        // time.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            min = null;
            max = null;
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
     * Set the maximum value tag attribute.
     *
     * @param maxValue  the maximum value.
     *
     */
    public void setMaxValue(int maxValue)
    {
        this.max = new Integer(maxValue);
    }

    /**
     * Get the maximum value tag attribute.
     *
     * @returns int   the max value.
     *
     */
    public int getMaxValue()
    {
        // Same rule as getMinValue: read only after the null check.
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
                    "com.ralnoro.servlet.tbeans.util.validators.MinMaxValueCompositeValidator");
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
        validator = (MinMaxValueCompositeValidator)getWrappedObject();
        if(min !=null)
        {
            // Each bound is set separately, so min 5 with no max leaves the validator's own
            // maximum in place.
            validator.setMinValue(getMinValue());
        }//end not null
        
        if(max !=null)
        {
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

}// end MinMaxValueCompositeValidatortag
