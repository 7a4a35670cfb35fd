package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when an indicator or the data string it draws from cannot be loaded.
 */
public class IndicatorLoadException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public IndicatorLoadException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause, so a failed data string or indicator load still shows its origin.
     */
    public IndicatorLoadException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
