package com.ralnoro.bi.dashboard.indicator;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when an indicator, its definition or its configuration cannot be saved.
 */
public class IndicatorSaveException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public IndicatorSaveException(String message)
    {
        super(message);
    }

    /**
     * Keeps the cause so the underlying failure of the failed save is not lost.
     */
    public IndicatorSaveException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
