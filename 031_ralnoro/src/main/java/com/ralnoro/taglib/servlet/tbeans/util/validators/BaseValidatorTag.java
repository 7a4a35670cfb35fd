package com.ralnoro.taglib.servlet.tbeans.util.validators;

import com.ralnoro.servlet.tbeans.util.validators.JavaScriptValidator;
import com.ralnoro.taglib.BaseTag;
import com.ralnoro.text.Message;

import javax.servlet.jsp.JspException;

/**
 * A base tag for validators.
 *
 */
public class BaseValidatorTag
        extends BaseTag
{

    // attributes of the tag.

    private String validationFunctionName = null;
    /**
     * As with the validation function name, a null attribute leaves the validator's existing value
     * in place.
     */
    private String errorHandlerFunctionName = null;
    private String message = null;
    private String clearErrorsFunctionName = null;
    // the validator.

    private JavaScriptValidator validator = null;

    /**
     * Prepare the tag for reuse.
     *
     * @param prepareForReuse  a true value indicates the tag is to be
     *                         initialized for reuse.
     *
     */
    protected void initialize(boolean prepareForReuse)
    {
        // Attribute fields are cleared only for reuse, but the validator reference below is
        // dropped on every initialize.
        super.initialize(prepareForReuse);
        if (prepareForReuse)
        {
            validationFunctionName = null;
            errorHandlerFunctionName = null;
            clearErrorsFunctionName = null;
            message = null;
        }
        // reset it back to null since now this is a new tag (even if reused).

        validator = null;
    }

    /**
     * Set the validation function name tag attribute.
     *
     * @param validationFunctionName   the validation function name.
     *
     */
    public void setValidationFunctionName(String validationFunctionName)
    {
        this.validationFunctionName = validationFunctionName;
    }

    /**
     * Get the validation function name tag attribute.
     *
     * @returns String   the validation function name.
     *
     */
    public String getValidationFunctionName()
    {
        return this.validationFunctionName;
    }

    /**
     * Set the error handler function name tag attribute.
     *
     * @param errorHandlerFunctionName   the error handler function name.
     *
     */
    public void setErrorHandlerFunctionName(String errorHandlerFunctionName)
    {
        this.errorHandlerFunctionName = errorHandlerFunctionName;
    }

    /**
     * Get the error handler function name tag attribute.
     *
     * @returns String   the function name for the error handler.
     *
     */
    public String getErrorHandlerFunctionName()
    {
        return this.errorHandlerFunctionName;
    }

    /**
     * Set the clear errors function name tag attribute.
     *
     * @param clearErrorsFunctionName   clear errors function name.
     *
     */
     public void setClearErrorsFunctionName(String clearErrorsFunctionName)
     {
         this.clearErrorsFunctionName = clearErrorsFunctionName;
     }
     
     /**
     * Get the clear errors function name tag attribute.
     *
     * @returns String   the clear errors function name.
     *
     */
    public String getClearErrorsFunctionName()
    {
        return this.clearErrorsFunctionName;
    }


    /**
     * Set the error message tag attribute.
     *
     * @param message   the error message attribute to set.
     *
     */
    public void setErrorMessage(String message)
    {
        this.message = message;
    }

    /**
     * Get the error message tag attribute.
     *
     * @returns String   the error message string.
     *
     */
    public String getErrorMessage()
    {
        return this.message;
    }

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
        // The wrapped object must be a JavaScriptValidator, so a subclass that names a different
        // class breaks this cast.
        validator = (JavaScriptValidator)getWrappedObject();
        // Each setter is called only for attributes the page supplied, so unset attributes keep
        // the validator's own defaults.
        if (validationFunctionName != null)
        {
            validator.setValidationFunctionName(validationFunctionName);
        }// end not null

        if (errorHandlerFunctionName != null)
        {
            validator.setErrorHandlerFunctionName(errorHandlerFunctionName);
        }// end not null

        if (clearErrorsFunctionName != null)
        {
            validator.setClearErrorsFunctionName(clearErrorsFunctionName);
        }// end not null
        
        if (message !=null)
        {
            // The raw attribute text is wrapped in a Message before it is set on the validator.
            validator.setValidationMessage(new Message(message));
        }//end not null
    }


}// end basevalidatortag
