package com.ralnoro.models;

/**
 * Thrown when a cache cannot give, store or drop an element, for example
 * when its secondary cache fails to read the element.
 */
public class CacheException extends Exception
{
    private static final long serialVersionUID = 1L;

    public CacheException()
    {
        super();
    }

    /**
     * @param message the description of the failure
     */
    public CacheException(String message)
    {
        super(message);
    }

    /**
     * @param cause the failure that made the cache fail
     */
    public CacheException(Throwable cause)
    {
        // The message is taken from the cause, falling back to its toString when the cause has
        // none. A null cause gives a null message instead of a NullPointerException.
        super(cause == null ? null : (cause.getMessage() == null ? cause.toString() : cause.getMessage()), cause);
    }

    /**
     * @param message the description of the failure
     * @param cause the failure that made the cache fail
     */
    public CacheException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
