package com.ralnoro.services.security.login;

/**
 * Thrown when the host refuses the connection on the requested port.
 */

public class ConnectRefusedException extends NetworkException {
    /**
     * Subclass of NetworkException; a refused connection can be handled alone or together with
     * other network failures.
     */
    private static final long serialVersionUID = 6104680760134361219L;
    
    public ConnectRefusedException() {
        super();
    }
    public ConnectRefusedException(String message) {
        super(message);
    }

}
