package com.ralnoro.solutions.services.metadata;

/**
 * Thrown when a software component's configuration cannot be read from metadata or is incomplete.
 */
public class ConfigurationException extends com.ralnoro.solutions.BaseException {

    /**
     * Carries neither message nor cause; the other constructors pass theirs on to BaseException.
     */
    public ConfigurationException() {
    }

    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(Throwable cause) {
        super(cause);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
