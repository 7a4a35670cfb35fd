/*
 * Stands in for com.platform.SASLogin.ServerLoginException of the batch scheduler's job-flow
 * client API, which no package registry serves. A login to the scheduler server that was refused.
 * The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.SASLogin;

import javax.security.auth.login.LoginException;

/** A login to the scheduler server that was refused. */
public class ServerLoginException extends LoginException
{
    private static final long serialVersionUID = 1L;

    public ServerLoginException(String message)
    {
        super(message);
    }
}
