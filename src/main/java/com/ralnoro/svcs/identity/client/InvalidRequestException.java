package com.ralnoro.svcs.identity.client;

/**
 * A request to the identity service is malformed (for example its filter cannot be parsed); the
 * code tells what is wrong (see {@link ErrorCodes}).
 */
public class InvalidRequestException extends IdentityRuntimeException {
    private static final long serialVersionUID = 1L;

    /**
     * The error code is passed up unchanged, one of the ErrorCodes values.
     */
    public InvalidRequestException(String message, int errorCode, Throwable cause) {
        super(message, errorCode, cause);
    }
}
