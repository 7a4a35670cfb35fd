package com.ralnoro.util;

/**
 * Checks of method arguments.
 */
public final class ValidateArg
{
    /**
     * Only static checks; never instantiated.
     */
    private ValidateArg()
    {
    }

    /**
     * Checks that an argument is not null.
     * @param arg the argument's value
     * @param name the argument's name (or a message), put in the exception
     * @throws IllegalArgumentException if the argument is null
     */
    public static void notNull(Object arg, String name)
    {
        if (arg == null)
        {
            // The name alone is the message, for example "key".
            throw new IllegalArgumentException(name);
        }
    }
}
