package com.ralnoro.iquery.intelligentquery;

/**
 * Thrown when queries cannot be run and their results collected.
 */
public class IntelligentQueryException extends Exception
{
    private static final long serialVersionUID = 1L;

    public IntelligentQueryException( String message )
    {
        super( message );
    }

    public IntelligentQueryException( Throwable cause, String message )
    {
        super( message, cause );
    }
}
