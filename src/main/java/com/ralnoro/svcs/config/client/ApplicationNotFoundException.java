package com.ralnoro.svcs.config.client;

/**
 * Thrown when the configuration holds no application of the requested name.
 */
public class ApplicationNotFoundException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    private final String applicationName;

    /**
     * @param applicationName the name that was not found
     */
    public ApplicationNotFoundException(String applicationName) {
        // The name is kept in its own field as well as in the message, so handlers need not parse
        // the text. A null name shows as "null".
        super("Application not found: " + applicationName);
        this.applicationName = applicationName;
    }

    /**
     * @return the name that was not found
     */
    public String getApplicationName() {
        return applicationName;
    }
}
