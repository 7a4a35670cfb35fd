package com.ralnoro.bi.dashboard.common;

/**
 * Thrown when a dashboard or dashboard display configuration cannot be saved.
 */
public class DashboardSaveException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public DashboardSaveException(String message)
    {
        super(message);
    }

    public DashboardSaveException(String message, Throwable cause)
    {
        // Keeps the cause's too-much-data flag when the cause is a dashboard exception.
        super(message, cause);
    }
}
