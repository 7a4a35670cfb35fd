package com.ralnoro.report.render.optimizer;

/**
 * Thrown when the optimizer cannot build or use the optimized queries of a section.
 */
public class OptimizationException extends Exception
{
    private static final long serialVersionUID = 1L;

    public OptimizationException( String message )
    {
        super( message );
    }

    /**
     * The cause comes first; Optimizer wraps AnalyzingException this way and keeps its message.
     */
    public OptimizationException( Throwable cause, String message )
    {
        super( message, cause );
    }
}
