package com.ralnoro.midtier.components.lifecycle;

/**
 * Thrown by a component of the mid-tier container when it can't initialize
 * itself (see {@link Initializable#initialize()}).
 */
public class InitializationException extends Exception
{
    /**
     * Kept fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    public InitializationException(String message)
    {
        super(message);
    }

    public InitializationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
