package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when the values read for a data point cannot be typed or set.
 */
public class ActivateDataException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ActivateDataException(String message)
    {
        super(message);
    }

    /**
     * Keep the typing or setting failure as the cause so its stack trace is not lost.
     */
    public ActivateDataException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
