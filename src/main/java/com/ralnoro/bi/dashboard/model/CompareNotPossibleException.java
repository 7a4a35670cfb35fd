package com.ralnoro.bi.dashboard.model;

/**
 * Thrown when two data values or data points cannot be ordered against each other.
 */
public class CompareNotPossibleException extends Exception
{
    private static final long serialVersionUID = 1L;

    /**
     * Extends Exception directly, so callers of compareTo must catch it or declare it.
     */
    public CompareNotPossibleException(String message)
    {
        super(message);
    }

    public CompareNotPossibleException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
