/*
 * Extends DashboardException with two constructors that pass the message, and optionally the
 * underlying cause, straight to it, so handlers of DashboardException also catch it.
 */
package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data model configuration cannot be deleted.
 */
public class IndicatorModelDeleteException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public IndicatorModelDeleteException(String message)
    {
        super(message);
    }

    public IndicatorModelDeleteException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
