package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Scheduling a report (creating, changing, running or removing its schedule or batch job)
 * failed; the cause, when there is one, is chained.
 */
public class WRSSchedulerException extends CitationException
{
    static final long serialVersionUID = 1L;

    public WRSSchedulerException(String message)
    {
        super(message);
    }

    public WRSSchedulerException(Throwable cause, String message)
    {
        super(cause, message);
    }
}
