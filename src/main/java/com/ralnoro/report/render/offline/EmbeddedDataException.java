package com.ralnoro.report.render.offline;

import com.ralnoro.report.render.ReportRenderException;

/**
 * Thrown when the data of a report cannot be written into its offline (embedded data) package.
 */
public class EmbeddedDataException extends ReportRenderException
{
    private static final long serialVersionUID = 1L;

    public EmbeddedDataException( Throwable cause )
    {
        // The cause's message becomes this exception's message, so the cause must not be null.
        super( cause, cause.getMessage() );
    }
}
