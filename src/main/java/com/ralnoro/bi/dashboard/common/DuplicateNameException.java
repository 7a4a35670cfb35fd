package com.ralnoro.bi.dashboard.common;

/**
 * Thrown when an object cannot be saved because another one of its kind already has its name.
 */
public class DuplicateNameException extends DashboardException
{
    private static final long serialVersionUID = 1L;

    public DuplicateNameException(String message)
    {
        // Never marks too much data. The cause constructor keeps a dashboard cause's flag.
        super(message);
    }

    public DuplicateNameException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
