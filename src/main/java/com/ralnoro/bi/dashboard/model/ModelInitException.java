package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data model cannot be set up for a request.
 */
public class ModelInitException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ModelInitException(String message)
    {
        super(message);
    }

    public ModelInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
