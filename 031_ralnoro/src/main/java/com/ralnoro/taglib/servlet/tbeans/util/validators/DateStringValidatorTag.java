package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.DateStringValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import java.text.SimpleDateFormat;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A date string validator tag.
 *
 */
public class DateStringValidatorTag extends BaseValidatorTag
{

    // the format tag attribute.
    private String format = null;
    
    // the validator
    private DateStringValidator validator = null;
    

    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // The format is cleared only for reuse, while the validator reference is dropped every
        // time.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            format = null;
        }
        validator = null;
    }

    /**
     * Set the format tag attribute.
     *
     * @param format   the format to set.
     *
     */
    public void setFormat(String format)
    {
        this.format = format;
    }

    /**
     * Get the format tag attribute.
     *
     * @returns String   the format.
     *
     */
    public String getFormat()
    {
        return this.format;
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
                    "com.ralnoro.servlet.tbeans.util.validators.DateStringValidator");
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
        validator = (DateStringValidator)getWrappedObject();
        if(format !=null)
        {
            // The format string is compiled with SimpleDateFormat, so an invalid pattern throws
            // IllegalArgumentException at this point.
            validator.setFormat(new SimpleDateFormat(format));
        }//end not null
        
        // The validator must be fully configured before it is attached, which is why this step
        // comes after the setters.
        Tag parent = getParent();
        // The composite check must come first, because CompositeValidatorTag is itself a
        // BaseBodyTag and would otherwise take the single-validator branch.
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
            // Any other body-tag parent gets this validator as its only validator, replacing any
            // validator it already holds.
            Object parentObj = ((BaseBodyTag)parent).getWrappedObject();
            if (parentObj instanceof GenericValidatorInterface)
            {
                ((GenericValidatorInterface)parentObj).setValidator(validator);
            }//end valid meth
        }//end parent valid
    }

}// end DateStringValidatortag
