package com.ralnoro.report.render.optimizer;

/**
 * Thrown when a section or query cannot be analyzed for optimization.
 */
public class AnalyzingException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AnalyzingException( String message )
    {
        super( message );
    }

    /**
     * The cause comes first and the message second, which is the reverse of Exception's order.
     */
    public AnalyzingException( Throwable cause, String message )
    {
        super( message, cause );
    }
}
