package com.ralnoro.report.render;

/** The operation stopped because it was cancelled (by the user, or by a timeout). */
public class ReportCancelledException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Checked, so code calling throwIfCancelled must catch or declare it.
     */
    public ReportCancelledException(String message)
    {
        super(message);
    }
}
