package com.ralnoro.util;

/**
 * The timer of a series of timed commands (J2Factory keeps one while a connection logs on and
 * off). Told to finish on completion, it ends once the command in progress is done instead of
 * waiting for the next one.
 */
public class TimedCommand
{
    /**
     * volatile, so a value set on one thread is seen by the timer's thread without locking.
     */
    private volatile boolean finishOnCompletion;

    public void setFinishOnCompletion(boolean finish)
    {
        finishOnCompletion = finish;
    }
}
