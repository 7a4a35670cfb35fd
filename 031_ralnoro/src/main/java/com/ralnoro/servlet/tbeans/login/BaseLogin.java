package com.ralnoro.servlet.tbeans.login;

import com.ralnoro.servlet.tbeans.BaseTransformation;
import com.ralnoro.util.login.LoginBean;

/**
 * Base for login transformations: holds the login model and the submit, success and failure URLs,
 * and copies the model and the success and failure URLs into the HTTP session as well.
 */
public abstract class BaseLogin extends BaseTransformation {

    protected LoginBean loginBean;
    protected String submitURL;
    protected String successURL;
    protected String failureURL;
    
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // Public
    ///////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Sets the model for this login.
     * @param model the login model.
     */
    public void setModel(LoginBean model) {
        this.loginBean = model;
        // Also stored under a fixed session key so the servlet handling the submission can find
        // the model; this needs a current request, since getRequest() is used without a null
        // check.
        getRequest().getSession().setAttribute("BaseLogin_LoginBean", loginBean);
    }
    
    /**
     * Retrieves the model for this login or <code>null</code>, if no model has been set.
     * @return the login model.
     */
    public LoginBean getModel() {
        return loginBean;
    }
    
    /**
     * Sets the URL that this login will submit its credentials to.
     * @param submitURL the relative address of the servlet handling the login request.
     */
    public void setSubmitURL(String submitURL) {
        this.submitURL = submitURL;
    }
    
    /**
     * Retrieves the URL that this login will submit its credentials to.
     * default: none
     * @return submitURL the relative address of the servlet handling the login request.
     */
    public String getSubmitURL() {
        return submitURL;
    }
    
    /**
     * Sets the URL that this login will process successful credentials submissions.
     * @param successURL the relative address of the servlet handling the successful 
     * login request.
     */
    public void setSuccessURL(String successURL) {
        this.successURL = successURL;
        // Stored in the session beside the field; requires a current request when called, as in
        // setModel.
        getRequest().getSession().setAttribute("BaseLogin_SuccessURL", successURL);
    }
    
    /**
     * Retrieves the URL that this login will process successful credentials submissions.
     * default: none
     * @return successURL the relative address of the servlet handling the successful 
     * login request.
     */
    public String getSuccessURL() {
        return successURL;
    }
    
    /**
     * Sets the URL that this login will process failed credentials submissions.
     * @param failureURL the relative address of the servlet handling the failed
     * login request.
     */
    public void setFailureURL(String failureURL) {
        this.failureURL = failureURL;
        // Stored in the session under its own key, beside the success URL; requires a current
        // request when called.
        getRequest().getSession().setAttribute("BaseLogin_FailureURL", failureURL);
    }
    
    /**
     * Retrieves the URL that this login will process failed credentials submissions.
     * default: none
     * @return failureURL the relative address of the servlet handling the failed
     * login request.
     */
    public String getFailureURL() {
        return failureURL;
    }
}
