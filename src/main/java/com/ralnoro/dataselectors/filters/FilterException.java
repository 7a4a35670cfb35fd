package com.ralnoro.dataselectors.filters;

/** A filter could not be checked or built (for instance a member not found in the tree). */
public class FilterException extends Exception
{
    private static final long serialVersionUID = 1L;

    public FilterException(String message)
    {
        super(message);
    }

    /**
     * The cause is kept so that the underlying failure stays in the stack trace.
     */
    public FilterException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
