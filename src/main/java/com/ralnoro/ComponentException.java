package com.ralnoro;

/**
 * Unchecked exception thrown by components (beans) when an operation on them
 * fails: a model that does not fit a view, a property link that cannot be
 * made, a value that cannot be converted. It may wrap the exception that
 * caused it, which getTargetException returns.
 */
public class ComponentException extends RuntimeException
{
    static final long serialVersionUID = 1L;

    private Throwable targetException;

    public ComponentException()
    {
        super();
    }

    public ComponentException(String message)
    {
        super(message);
    }

    /**
     * @param targetException the exception that caused this one
     */
    public ComponentException(Throwable targetException)
    {
        // The message is the cause's toString(), or null when there is no cause. Passing the cause
        // to super also makes getCause() return it.
        super(targetException == null ? null : targetException.toString(), targetException);
        // Also kept in its own field, which getTargetException returns.
        this.targetException = targetException;
    }

    public ComponentException(String message, Throwable targetException)
    {
        // Unlike the one-argument constructor, the given message is kept and the cause's text is
        // not used.
        super(message, targetException);
        this.targetException = targetException;
    }

    /**
     * @return the exception wrapped by this one, or null
     */
    public Throwable getTargetException()
    {
        return targetException;
    }
}
