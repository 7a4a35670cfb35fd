package com.ralnoro.report.render;

/**
 * Thrown when a report cannot be rendered: its model, its data or its view failed. The more
 * specific failures of the report models extend it.
 */
public class ReportRenderException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ReportRenderException( String message )
    {
        super( message );
    }

    /**
     * @param cause the failure that stopped rendering
     * @param message what was being done
     */
    public ReportRenderException( Throwable cause, String message )
    {
        // Unlike Exception's own constructor, this one takes the cause first and the message
        // second.
        super( message, cause );
    }
}
