package com.ralnoro.storage.editableproperties;

/**
 * Thrown when substitutable properties cannot be gathered or stored; it wraps
 * the failure that caused it. Unchecked: callers that walk many objects let it
 * pass through without declaring it.
 */
public class UnexpectedSubstitutionException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param cause the failure met while reading or writing the properties
     */
    public UnexpectedSubstitutionException(Throwable cause)
    {
        // The cause is kept as the cause, so its message and stack trace stay reachable through
        // getCause.
        super(cause);
    }
}
