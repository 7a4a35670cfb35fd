package com.ralnoro.util;

/**
 * Thrown by {@link SasPasswordString} when a password cannot be encoded or decoded: the encoding
 * asked for is not supported, or the conversion itself failed.
 * <p>
 * The constructors leave the cause unset, so the thrower can still attach it with
 * <code>initCause</code>.
 */
public class SasPasswordEncodingException extends Exception {

    /**
     * Creates the exception for an encoding that is not supported.
     *
     * @param encoding the name of the encoding asked for; may be null.
     */
    public SasPasswordEncodingException(String encoding) {
        // A null encoding is written as "null" by the string concatenation.
        super("Unsupported password encoding: " + encoding);
    }

    /**
     * Creates the exception for a failed conversion, with the failure's text as its message.
     *
     * @param failure the exception that made the conversion fail.
     */
    public SasPasswordEncodingException(Throwable failure) {
        // Only the failure's text is kept, not the failure itself. Call initCause to keep its
        // stack trace. A null failure gives a null message.
        super(failure == null ? null : failure.toString());
    }
}
