package com.ralnoro.util;

/**
 * A runtime exception that chains a checked exception, for the places where
 * a checked exception cannot be declared (an overridden method, a listener).
 * The chained exception is given by {@link #getTargetException()}.
 */
public class UncheckedException extends RuntimeException implements ChainedExceptionInterface
{
    private Throwable chainedException;

    public UncheckedException(String messageString)
    {
        super(messageString);
    }

    /**
     * Chains the target exception. If the message is null, the message of the
     * target is used.
     */
    public UncheckedException(Throwable target, String messageString)
    {
        // The given message wins; otherwise the target's message is used. When both are null the
        // message is null, and this check avoids calling getMessage on a null target.
        super(((messageString == null) && (target == null)) ? null
              : ((messageString == null) ? target.getMessage() : messageString));
        // Kept in a field of its own rather than passed as the cause, so getCause does not return
        // it; use getTargetException.
        this.chainedException = target;
    }

    public Throwable getTargetException()
    {
        return this.chainedException;
    }

    public String toString()
    {
        return ChainedException.toStringBuffer(this, new StringBuffer()).toString();
    }
}
