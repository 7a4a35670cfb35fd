package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * An allowed integer input validator tag.
 *
 */
public class IntegerInputValidatorTag extends BaseValidatorTag
{

     // the validator
    private IntegerInputValidator validator = null;
    

    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        super.initialize(prepareForReuse);
        // No attributes of its own to clear, only the cached validator reference.
        validator = null;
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
        // The default class applies only when the page did not name a wrapped class.
        if (getWrappedClassName() == null)
       {
            setWrappedClassName(
                    "com.ralnoro.servlet.tbeans.util.validators.IntegerInputValidator");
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
        // Nothing is configured here beyond the base attributes, so the validator is attached
        // exactly as the base tag left it.
        validator = (IntegerInputValidator)getWrappedObject();
        
        Tag parent = getParent();
        // A composite parent collects this validator alongside others, while any other body-tag
        // parent holds it as its only validator.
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
            Object parentObj = ((BaseBodyTag)parent).getWrappedObject();
            if (parentObj instanceof GenericValidatorInterface)
            {
                ((GenericValidatorInterface)parentObj).setValidator(validator);
            }//end valid meth
        }
    }

}// end IntegerInputValidatortag
