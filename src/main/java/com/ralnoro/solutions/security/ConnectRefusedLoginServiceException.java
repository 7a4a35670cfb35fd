package com.ralnoro.solutions.security;

/**
 * Login failed because the metadata server refused the connection (it may not be running).
 */
public class ConnectRefusedLoginServiceException extends ServerException {

    /**
     * A ServerException, unlike the credential failure, which is a ClientException.
     */
    public ConnectRefusedLoginServiceException(String message) {
        super(message);
    }
}
