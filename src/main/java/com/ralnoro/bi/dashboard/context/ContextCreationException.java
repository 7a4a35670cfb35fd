package com.ralnoro.bi.dashboard.context;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a dashboard context cannot be made for a user or request.
 */
public class ContextCreationException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ContextCreationException(String message)
    {
        super(message);
    }

    /**
     * The cause is kept, so the failure behind it, e.g. a failed sign-in, stays in the trace.
     */
    public ContextCreationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
