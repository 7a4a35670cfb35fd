package com.ralnoro.svcs.workspace.impl.dao;

/**
 * Thrown when the workspace server configuration (the available server contexts) cannot be read
 * from the metadata server; the cause is the underlying service or remote failure.
 */
public class ConfigurationException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Both the message and the cause are kept; as with Exception, the cause may be null.
     */
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
