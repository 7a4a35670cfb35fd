package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data model cannot be made from its configuration.
 */
public class ModelCreationException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    /**
     * ModelInitException extends this class, so catching it also covers init failures.
     */
    public ModelCreationException(String message)
    {
        super(message);
    }

    public ModelCreationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
