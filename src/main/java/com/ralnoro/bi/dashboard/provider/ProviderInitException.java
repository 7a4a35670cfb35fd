package com.ralnoro.bi.dashboard.provider;

import com.ralnoro.bi.dashboard.common.DashboardException;

/**
 * Thrown when a data provider cannot be made or set up from its data source definition.
 */
public class ProviderInitException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public ProviderInitException(String message)
    {
        super(message);
    }

    public ProviderInitException(String message, Throwable cause)
    {
        // Keeps the underlying failure as the cause of the init error.
        super(message, cause);
    }
}
