package com.ralnoro.entities;

/**
 * Thrown when a value cannot be assigned to an attribute of an entity, for instance because a
 * validator vetoed it or the value does not suit the attribute's type.
 */
public class AttributeSetException extends Exception
{
    private static final long serialVersionUID = 1L;

    public AttributeSetException()
    {
        super();
    }

    /**
     * @param message why the value was refused
     */
    public AttributeSetException(String message)
    {
        super(message);
    }

    /**
     * @param message why the value was refused
     * @param cause the failure that refused it
     */
    public AttributeSetException(String message, Throwable cause)
    {
        // Keeping the cause preserves the underlying failure's stack trace.
        super(message, cause);
    }
}
