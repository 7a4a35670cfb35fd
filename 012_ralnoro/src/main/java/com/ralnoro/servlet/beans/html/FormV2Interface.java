package com.ralnoro.servlet.beans.html;

import com.ralnoro.servlet.beans.TransformationV2Interface;

/**
 * Adds the client-side validation switch and navigation target to the base form contract.
 */
public interface FormV2Interface extends TransformationV2Interface, FormInterface {

    /** 
    * Set the flag indicating that client-side
    * form validation should be run before submitting.
    *
    * @param      validationEnabled If true, indicates the validation should be done.
    */
    void setValidationEnabled(boolean validationEnabled);


    /** 
    * Returns flag indicating that client-side
    * form validation should be run before submitting.
    */
    boolean getValidationEnabled();


    /** 
    * Sets the "target" of the form used in navigation; typically is
    * set to a particular frame or window.
    *
    * @param target The name or identifier of the target.
    */
    void setTarget(String target);


    /** 
    * Gets the "target" of the form used in navigation; typically is
    * set to a particular frame or window.
    *
    * @return The name or identifier of the target.
    */
    String getTarget();
}
