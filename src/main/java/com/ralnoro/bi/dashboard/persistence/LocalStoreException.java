package com.ralnoro.bi.dashboard.persistence;

/**
 * Thrown when a {@link LocalStore} cannot read, search, save or delete an object.
 */
public class LocalStoreException extends Exception
{
    private static final long serialVersionUID = 1L;

    public LocalStoreException(String message)
    {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause so its stack trace is not lost.
     */
    public LocalStoreException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
