package com.ralnoro.bi.dashboard.model;

/**
 * Thrown when a value object is not of a type the data value accepts.
 */
public class TypeNotSupportedException extends Exception
{
    private static final long serialVersionUID = 1L;

    public TypeNotSupportedException(String message)
    {
        super(message);
    }

    /**
     * Use this form to keep the exception that made the value unusable as the cause.
     */
    public TypeNotSupportedException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
