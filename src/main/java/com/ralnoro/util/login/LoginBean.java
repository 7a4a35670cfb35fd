package com.ralnoro.util.login;

import java.io.Serializable;

/**
 * The model of a login: the texts shown to the user (title, field labels, button labels, failure
 * and retry messages), the user name and password entered, and the handlers that check the
 * credentials ({@link LoginBeanValidateInterface}) and react to the outcome
 * ({@link LoginBeanActionInterface}). {@link #validate()} checks the credentials and tells the
 * action handler about success, a retry (while attempts are left) or the final failure.
 */
public class LoginBean implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Prefix of every text key of this class.
     */
    private static final String RB_KEY = "LoginBean.";

    private String title;
    private String usernameLabel = RB.getStringResource(RB_KEY, "username.label.txt");
    private String passwordLabel = RB.getStringResource(RB_KEY, "password.label.txt");
    private String okButtonLabel = RB.getStringResource(RB_KEY, "ok.label.txt");
    private String cancelButtonLabel = RB.getStringResource(RB_KEY, "cancel.label.txt");
    private String closeButtonLabel = RB.getStringResource(RB_KEY, "close.label.txt");
    private String retryMessage = RB.getStringResource(RB_KEY, "retry.txt");
    private String username;
    private String password;
    /**
     * With the default of 1, the first failure is already final.
     */
    private int attempts = 1;
    /**
     * Failures since the last success; it is only reset by a success.
     */
    private int failedAttempts;
    private int failureType;
    /**
     * Handlers are not serialized: after deserialization both are null, and validate returns true
     * without any check until a validate handler is set again.
     */
    private transient LoginBeanActionInterface actionHandler;
    private transient LoginBeanValidateInterface validateHandler;

    public String getTitle()
    {
        return title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public String getUsernameLabel()
    {
        return usernameLabel;
    }

    public String getPasswordLabel()
    {
        return passwordLabel;
    }

    /** @return the OK button's label; null means no OK button */
    public String getOKButtonLabel()
    {
        return okButtonLabel;
    }

    /** @return the Cancel button's label; null means no Cancel button */
    public String getCancelButtonLabel()
    {
        return cancelButtonLabel;
    }

    /** @return the label of the Close button shown after a final failure; null means none */
    public String getCloseButtonLabel()
    {
        return closeButtonLabel;
    }

    /** @return the text added to the failure message while attempts are left */
    public String getRetryMessage()
    {
        return retryMessage;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    /** @param attempts how many times the credentials may be tried (at least 1) */
    public void setAttempts(int attempts)
    {
        // Zero or fewer would leave no attempt at all.
        if (attempts < 1)
            throw new IllegalArgumentException("attempts must be at least 1: " + attempts);
        this.attempts = attempts;
    }

    /**
     * Sets why the last validation failed: 1 any error, 2 bad user name or password, 3 unknown
     * host, 4 connection refused, 5 service not available.
     */
    public void setFailureType(int failureType)
    {
        this.failureType = failureType;
    }

    /** @return the message for the last failure, or null if the last validation did not fail */
    public String getCurrentFailureMessage()
    {
        // Zero, the value validate sets before each check, means no failure.
        if (failureType <= 0)
            return null;
        // Types above 5 fall back to the general message: type 7 gives the key of "failure1.txt".
        return RB.getStringResource(RB_KEY, "failure" + (failureType <= 5 ? failureType : 1) + ".txt");
    }

    public LoginBeanActionInterface getActionHandler()
    {
        return actionHandler;
    }

    public void setActionHandler(LoginBeanActionInterface actionHandler)
    {
        this.actionHandler = actionHandler;
    }

    public LoginBeanValidateInterface getValidateHandler()
    {
        return validateHandler;
    }

    public void setValidateHandler(LoginBeanValidateInterface validateHandler)
    {
        this.validateHandler = validateHandler;
    }

    /**
     * Checks the user name and password with the validate handler. On success the action
     * handler's successAction is called; on failure its retryAction while attempts are left, else
     * its failureAction. With no validate handler nothing is checked and true is returned.
     *
     * @return true if the credentials were accepted
     */
    public boolean validate()
    {
        // No check, no failure counted and no action handler call.
        if (validateHandler == null)
            return true;
        // Cleared first, so a type the validate handler sets through setFailureType during the
        // check is the one kept, never one from an earlier attempt.
        failureType = 0;
        boolean valid = validateHandler.validate(username, password);
        if (valid)
        {
            failedAttempts = 0;
            if (actionHandler != null)
                actionHandler.successAction();
            return true;
        }
        // A handler that failed without naming a type still yields the general failure, type 1.
        if (failureType <= 0)
            failureType = 1;
        // Counted even without an action handler.
        failedAttempts++;
        if (actionHandler != null)
        {
            // With 3 attempts, failures 1 and 2 give retryAction and failure 3 gives
            // failureAction; the count is not reset, so every later failure gives failureAction
            // too.
            if (failedAttempts < attempts)
                actionHandler.retryAction();
            else
                actionHandler.failureAction();
        }
        return false;
    }
}
