package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data provider cannot read the data of a model query (isTooMuchData tells when the row limit was passed).
 */
public class ProviderDataException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ProviderDataException(String message)
    {
        super(message);
    }

    public ProviderDataException(Throwable cause)
    {
        // The cause's message becomes this exception's message; a null cause leaves the message
        // null.
        super(cause == null ? null : cause.getMessage(), cause);
    }

    public ProviderDataException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * @param tooMuchData whether the failure was that the data asked for is over the row limit
     */
    public ProviderDataException(String message, boolean tooMuchData)
    {
        super(message, tooMuchData);
    }
}
