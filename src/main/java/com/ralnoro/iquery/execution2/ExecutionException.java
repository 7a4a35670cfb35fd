package com.ralnoro.iquery.execution2;

/**
 * Thrown when a query cannot be executed or its resources cannot be released.
 */
public class ExecutionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ExecutionException( String message )
    {
        super( message );
    }

    public ExecutionException( Throwable cause, String message )
    {
        super( message, cause );
    }
}
