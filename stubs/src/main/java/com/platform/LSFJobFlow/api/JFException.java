/*
 * Stands in for the batch scheduler's job-flow client API (com.platform.LSFJobFlow), which no package
 * registry serves. Only the members the scheduling classes call are here, written from those
 * callers; the scheduler server is kept in this process (JFServer).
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
