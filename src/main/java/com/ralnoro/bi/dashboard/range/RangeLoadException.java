package com.ralnoro.bi.dashboard.range;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a range (its definition or gauge appearance) cannot be loaded or is not valid.
 */
public class RangeLoadException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public RangeLoadException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public RangeLoadException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
