/*
 * Stands in for com.platform.LSFJobFlow.api.JFException of the batch scheduler's job-flow client
 * API, which no package registry serves. A request the scheduler refused or could not carry out.
 * The scheduler server is kept in this process (com.platform.LSFJobFlow.api.JFServer).
 */
package com.platform.LSFJobFlow.api;

/** A request the scheduler refused or could not carry out. */
public class JFException extends Exception
{
    private static final long serialVersionUID = 1L;

    public JFException()
    {
        super();
    }

    public JFException(String message)
    {
        super(message);
    }
}
