package com.ralnoro.bi.dashboard.context;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a dashboard service (metadata, sessions, published objects) cannot be reached or gives no answer.
 */
public class DashboardServicesException extends DashboardException
{
    /**
     * Fixed so serialized copies stay readable; change it only when old copies should be rejected.
     */
    private static final long serialVersionUID = 1L;

    public DashboardServicesException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so callers can see why the service gave no
     * answer.
     */
    public DashboardServicesException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
