package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.ServiceException;

/**
 * An exception to represent the specific error of adding metadata to the metadata repository where
 * the metadata's name is not unique.
 */
public class NameNotUniqueException extends ServiceException {
    private static final long serialVersionUID = 1853104070073198517L;

    /**
     * Constructor that takes an exception message.
     *
     * @param message Localized message for the exception
     */
    public NameNotUniqueException(String message) {
        // The message should already be localized, since it is passed straight to
        // ServiceException.
        super(message);
    }

    /**
     * Constructor that takes a Throwable cause and a message.
     *
     * @param cause   A Throwable error that is the cause of this exception to be thrown.
     * @param message An exception message
     */
    public NameNotUniqueException(Throwable cause, String message) {
        super(cause, message);
    }
}
