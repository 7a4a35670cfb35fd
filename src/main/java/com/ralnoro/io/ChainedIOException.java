package com.ralnoro.io;

import com.ralnoro.util.ChainedException;
import com.ralnoro.util.ChainedExceptionInterface;

/**
 * An <code>IOException</code> that chains the exception that caused it (a
 * remote, transport or encoding failure met while reading or writing), so
 * that I/O callers see an <code>IOException</code> and can still reach the
 * cause through {@link #getTargetException()}.
 */
public class ChainedIOException extends java.io.IOException implements ChainedExceptionInterface
{
    private Throwable chainedException;

    public ChainedIOException(String messageString)
    {
        super(messageString);
    }

    /**
     * Chains the target exception. If the message is null, the message of the
     * target is used.
     */
    public ChainedIOException(Throwable target, String messageString)
    {
        // An explicit message wins, otherwise the target's message is used; with both null the
        // message is null.
        super(((messageString == null) && (target == null)) ? null
              : ((messageString == null) ? target.getMessage() : messageString));
        // Not handed to the superclass, so getCause does not return it; getTargetException does.
        this.chainedException = target;
    }

    public Throwable getTargetException()
    {
        return this.chainedException;
    }

    public String toString()
    {
        // The text comes from ChainedException.toStringBuffer, the same routine ChainedException
        // uses.
        return ChainedException.toStringBuffer(this, new StringBuffer()).toString();
    }
}
