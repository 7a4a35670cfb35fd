package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A maximum value composite validator tag.
 *
 */
public class MaximumValueCompositeValidatorTag extends CompositeValidatorTag
{

   // an integer object for the maxValue tag attribute.

   private Integer max= null;
   // the validator
   private MaximumValueCompositeValidator validator = null;



    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // The superclass drops its own validator field, and this class drops its separate, more
        // specifically typed one.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            max = null;
        }
        validator = null;
    }

    /**
     * Set the maximum value tag attribute.
     *
     * @param maxValue  the maximum value.
     *
     */
    public void setMaxValue(int maxValue)
    {
        // Boxed so that null can mean no maximum was given by the page.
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
                    "com.ralnoro.servlet.tbeans.util.validators.MaximumValueCompositeValidator");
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
        // The superclass applies only the base tag attributes; it has no applyAttributes of its
        // own that attaches the composite to a parent.
        super.applyAttributes();
        validator = (MaximumValueCompositeValidator)getWrappedObject();
        if(max !=null)
        {
            // The validator's own maximum is kept unless the page supplied one.
            validator.setMaxValue(getMaxValue());
        }//end not null
        
        // get the parent tag and determine whether it's a composite validator.
        
        Tag parent = getParent();
        // Unlike CompositeValidatorTag, which attaches to its parent in doEndTag, this subclass
        // attaches during applyAttributes and can also join an enclosing composite.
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

}// end MaximumValueCompositeValidatortag
