package com.ralnoro.apps.citation.model.scheduler;

import com.ralnoro.apps.citation.util.CitationException;

/**
 * Scheduling a report (creating, changing, running or removing its schedule or batch job)
 * failed; the cause, when there is one, is chained.
 */
public class WRSSchedulerException extends CitationException
{
    static final long serialVersionUID = 1L;

    /** Tells failures apart: 2 the scheduling server timed out, 4 the report uses an unsecured map. */
    private int _exceptionCode;

    public WRSSchedulerException(String message)
    {
        super(message);
    }

    public WRSSchedulerException(Throwable cause, String message)
    {
        super(cause, message);
    }

    /**
     * Callers tell timeouts and unsecured-map failures apart by this code; it is set after
     * construction, so an exception thrown without a call keeps 0.
     */
    public void setExceptionCode(int exceptionCode)
    {
        _exceptionCode = exceptionCode;
    }

    /** @return the code set by {@link #setExceptionCode(int)}; 0 when none was set */
    public int getExceptionCode()
    {
        return _exceptionCode;
    }
}
