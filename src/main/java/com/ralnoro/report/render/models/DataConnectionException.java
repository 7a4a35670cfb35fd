package com.ralnoro.report.render.models;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Thrown when the report's data cannot be retrieved from, or released to, its query connection.
 */
public class DataConnectionException extends ReportRenderException
{
    private static final long serialVersionUID = 1L;

    /**
     * Always wraps the failure it reports; there is no message-only constructor.
     */
    public DataConnectionException( Throwable cause, String message )
    {
        super( cause, message );
    }
}
