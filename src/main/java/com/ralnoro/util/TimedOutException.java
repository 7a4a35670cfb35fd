package com.ralnoro.util;

/**
 * Thrown when a call run under a time limit (TimeoutDriver, timed commands) has not finished in
 * time.
 */
public class TimedOutException extends Exception
{
    /**
     * A checked exception, so callers of timed calls have to handle the timeout.
     */
    public TimedOutException()
    {
        super();
    }

    public TimedOutException(String message)
    {
        super(message);
    }
}
