package com.ralnoro.apps.citation.view.beans.report.controller;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * The report controller could not do what it was asked (render, run, reset the prompts of the
 * report). The reason code says why; the root cause is chained and gives the message when none
 * is given.
 */
public class ReportControlException extends CitationException
{
    static final long serialVersionUID = 1L;

    private final int _reason;

    public ReportControlException(int reason, Throwable rootCause)
    {
        this(reason, rootCause, null);
    }

    public ReportControlException(int reason, Throwable rootCause, String message)
    {
        // The message is the given one if present, else the root cause's, else e.g. "Report
        // control failed (reason 3)", so it is never null.
        super(rootCause, message != null ? message
            : rootCause != null && rootCause.getMessage() != null ? rootCause.getMessage()
            : "Report control failed (reason " + reason + ")");
        _reason = reason;
    }

    /** Why the controller failed. */
    public int getReason()
    {
        return _reason;
    }
}
