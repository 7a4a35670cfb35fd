package com.ralnoro.apps.citation.model.services;

/**
 * Thrown when a service the web application cannot run without (a configuration service, the
 * properties it must supply) cannot be reached or is incomplete. An Error, since the
 * application cannot go on in that state.
 */
public class WRSServiceAccessError extends Error {

    private static final long serialVersionUID = 1L;

    /**
     * Being an Error, it is not caught by catch (Exception) blocks on its way up.
     */
    public WRSServiceAccessError(String message) {
        super(message);
    }

    public WRSServiceAccessError(String message, Throwable cause) {
        super(message, cause);
    }
}
