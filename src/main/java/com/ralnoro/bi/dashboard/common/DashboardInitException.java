package com.ralnoro.bi.dashboard.common;

/**
 * Thrown when a dashboard cannot be set up.
 */
public class DashboardInitException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public DashboardInitException(String message)
    {
        super(message);
    }

    public DashboardInitException(String message, Throwable cause)
    {
        // A cause that is a dashboard exception passes on its too-much-data flag.
        super(message, cause);
    }
}
