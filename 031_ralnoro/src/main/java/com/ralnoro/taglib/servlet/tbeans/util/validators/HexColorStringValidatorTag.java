package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator;
import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A HexColorString Validator tag.
 *
 */
public class HexColorStringValidatorTag extends BaseValidatorTag
{

    // the tag attribute.
    private Boolean sasColorsOnly = null;
    
    // the validator
    private HexColorStringValidator validator = null;
    
    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // The colors flag is cleared only for reuse, while the validator reference is dropped
        // every time.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            sasColorsOnly = null;
        }
        validator = null;
    }

    /**
     * Set the SAscolorsOnly tag attribute.
     *
     * @param sasColorsOnly   true if only sas colors allowed.
     *
     */
    public void setSasColorsOnly(boolean sasColorsOnly)
    {
        // Boxed so that null can mean the page never supplied the attribute.
        this.sasColorsOnly = (sasColorsOnly ? Boolean.TRUE
                                            : Boolean.FALSE);
    }

    /**
     * Get the SASColorsOnly tag attribute.
     *
     * @returns boolean   true if only sas colors allowed.
     *
     */
    public boolean isSasColorsOnly()
    {
        // Unboxing needs the flag to be set, so callers check for null first, as applyAttributes
        // does.
        return this.sasColorsOnly;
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
                    "com.ralnoro.servlet.tbeans.util.validators.HexColorStringValidator");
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
        validator = (HexColorStringValidator)getWrappedObject();
        // The validator's own setting is kept unless the page supplied the attribute.
        if(sasColorsOnly !=null)
        {
            validator.setSasColorsOnly(this.isSasColorsOnly());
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

}// end HexColorStringValidatortag
