package com.ralnoro.report.output.management;

/**
 * Thrown when output of a report (batch output or a distribution) cannot be made or its
 * definition cannot be read or saved.
 */
public class OutputManagementException extends Exception
{
    /**
     * For a failure found by a check, with no underlying exception to carry.
     */
    public OutputManagementException(String message)
    {
        super(message);
    }

    /**
     * Keeps the exception that made the output fail as the cause.
     */
    public OutputManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
