/*
 * Provides an abstract, checked base exception for prompts, so only subclasses can be thrown, and
 * its four constructors pass the message and cause straight to Exception.
 */
package com.ralnoro.prompts;

/**
 * Most general exception for prompts
 *
 */
public abstract class PromptException 
    extends Exception
{
    public PromptException()
    {
        super();
    }

    public PromptException(String message)
    {
        super(message);
    }

    /**
     * With only a cause, Exception takes the cause's toString as the message, or null when the
     * cause is null.
     */
    public PromptException(Throwable cause)
    {
        super(cause);
    }

    public PromptException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
