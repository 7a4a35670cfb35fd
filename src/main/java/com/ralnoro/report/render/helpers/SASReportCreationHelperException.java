package com.ralnoro.report.render.helpers;

/**
 * Thrown when a report model can not be built from its XML form.
 */
public class SASReportCreationHelperException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * The cause may be null, as for XML that holds no report.
     */
    public SASReportCreationHelperException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
