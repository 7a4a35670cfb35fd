package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.taglib.BaseBodyTag;
import com.ralnoro.util.validators.CompositeValidator;
import com.ralnoro.util.validators.GenericValidatorInterface;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

/**
 * A composite Validator tag.
 *
 */
public class CompositeValidatorTag extends BaseBodyTag
{

    // the validator

    private CompositeValidator validator = null;


    /**
     * Prepare the tag for use.
     *
     * @param prepareForReuse
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        super.initialize(prepareForReuse);
        // Cleared on every initialize, whether or not the tag is being reused, so no validator
        // carries over between uses.
        validator = null;
    }
    
    /**
     * parses start tag
     *
     * @return int
     *
     * @throws JspException
     *
     */
    public int doStartTag() throws JspException
    {
       // The default class is used only when the page did not name a wrapped class explicitly.
       if (getWrappedClassName() == null)
       {
            setWrappedClassName(
                    "com.ralnoro.util.validators.CompositeValidator");
       }

       return super.doStartTag();

    }// end parse start tag

    /**
     * do the end tag processing
     *
     * @return int
     *
     * @throws JspException
     *
     */
    public int doEndTag() throws JspException
    {
        int retVal = Tag.EVAL_PAGE;
        try
        {
            // Read in doEndTag, by which point nested validator tags have already added themselves
            // to this composite.
            validator = (CompositeValidator)getWrappedObject();
            
            Tag parent = getParent();
            // The composite attaches itself only to a parent whose wrapped object accepts a
            // validator; otherwise it is silently left unattached.
            if (parent != null && parent instanceof BaseBodyTag)
            {
                Object parentObj = ((BaseBodyTag)parent).getWrappedObject();
                if (parentObj instanceof GenericValidatorInterface)
                {
                    ((GenericValidatorInterface)parentObj).setValidator(validator);
                }//end valid meth
            }//end parent valid
            
        }catch(Exception ex)
        {
            throw new JspException(ex.toString());
        }
         
        // Always EVAL_PAGE, and the superclass doEndTag is never called from here.
        return retVal;
    }// end doend

}// end CompositeValidatorTag
