package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when an indicator cannot be made or set up from its configuration.
 */
public class IndicatorInitException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public IndicatorInitException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause so the underlying failure stays in the wrapped exception's stack trace.
     */
    public IndicatorInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
