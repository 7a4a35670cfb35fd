/*
 * Extends DashboardException and hands the message, and optionally the underlying cause, straight
 * to its constructors, so handlers of DashboardException also catch a failed save.
 */
package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data model configuration cannot be saved.
 */
public class IndicatorModelSaveException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public IndicatorModelSaveException(String message)
    {
        super(message);
    }

    public IndicatorModelSaveException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
