package com.ralnoro.storage.valueprovider;

/**
 * Thrown when a value provider cannot give its values: the data source failed, or the provider
 * is not set up well enough to ask it.
 */
public class ValueProviderException extends Exception {

    private static final long serialVersionUID = 1L;

    public ValueProviderException(String message) {
        super(message);
    }

    /**
     * @param cause the failure of the data source
     * @param message the message
     */
    public ValueProviderException(Throwable cause, String message) {
        // The cause comes first and the message second, the reverse of Exception's own
        // constructor.
        super(message, cause);
    }
}
