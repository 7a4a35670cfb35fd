package com.ralnoro.tools.maint.mit.view;

/**
 * The maintenance tool was started with a configuration it cannot work with: a missing or
 * malformed command-line argument, a build or chain file that does not exist. The message says
 * which, for the view to show.
 */
public class ConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message reaches the user as it stands, so it should name the argument or file concerned.
     */
    public ConfigurationException(String message) {
        super(message);
    }

    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}
