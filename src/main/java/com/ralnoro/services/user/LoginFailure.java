package com.ralnoro.services.user;

import java.io.Serializable;
import java.util.Date;

/**
 * One failed login of a user, kept by the user service for its summary data.
 */
public class LoginFailure implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final String _failedUser;
    private final Date _failureDate;

    /**
     * Records a failed login of the given user at the current time.
     * @param failedUser the user id that failed to log in
     */
    public LoginFailure(String failedUser)
    {
        this(failedUser, new Date());
    }

    public LoginFailure(String failedUser, Date failureDate)
    {
        _failedUser = failedUser;
        _failureDate = failureDate;
    }

    public String getFailedUser()
    {
        return _failedUser;
    }

    /**
     * Returns the time of the failure (a copy).
     */
    public Date getFailureDate()
    {
        // Date is mutable, so a copy is handed out and callers cannot change the recorded time.
        return new Date(_failureDate.getTime());
    }

    public String toString()
    {
        // The user id, one space, then the time in Date.toString form.
        return _failedUser + " " + _failureDate;
    }
}
