package com.ralnoro.bi.dashboard.model;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when the data of a data model cannot be read (isTooMuchData tells when the row limit was passed).
 */
public class ModelNotLoadedException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ModelNotLoadedException(String message)
    {
        super(message);
    }

    public ModelNotLoadedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param tooMuchData whether the failure was that the data asked for is over the row limit
     */
    public ModelNotLoadedException(String message, boolean tooMuchData)
    {
        // The flag lets callers tell a passed row limit apart from other read failures; it is
        // passed on to DashboardException.
        super(message, tooMuchData);
    }
}
