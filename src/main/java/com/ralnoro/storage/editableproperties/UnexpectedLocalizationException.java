package com.ralnoro.storage.editableproperties;

/**
 * Thrown when localizable properties cannot be gathered or stored; it wraps
 * the failure that caused it. Unchecked: callers that walk many objects let it
 * pass through without declaring it.
 */
public class UnexpectedLocalizationException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    /**
     * @param cause the failure met while reading or writing the properties
     */
    public UnexpectedLocalizationException(Throwable cause)
    {
        // The cause is kept as the cause, so its message and stack trace stay reachable through
        // getCause.
        super(cause);
    }
}
