package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data model is asked for data before it has been loaded.
 */
public class ModelNotReadyException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    /**
     * The IndicatorModel accessors declare this for calls made before load has run.
     */
    public ModelNotReadyException(String message)
    {
        super(message);
    }

    public ModelNotReadyException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
