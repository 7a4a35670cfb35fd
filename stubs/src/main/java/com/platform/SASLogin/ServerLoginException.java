/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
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
