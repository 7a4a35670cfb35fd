package com.ralnoro.report.render.models;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Thrown when the report model cannot be initialized, navigated or closed.
 */
public class ReportModelException extends ReportRenderException
{
    private static final long serialVersionUID = 1L;

    /**
     * Message only, for failures the model finds itself; the other form wraps a cause.
     */
    public ReportModelException( String message )
    {
        super( message );
    }

    public ReportModelException( Throwable cause, String message )
    {
        super( cause, message );
    }
}
