package com.ralnoro.solutions.security;

/**
 * Thrown when a transfer object is missing or of a type the operation does not handle.
 */
public class InvalidDTOException extends ServerException {

    /**
     * The no-argument form leaves both message and cause unset.
     */
    public InvalidDTOException() {
    }

    public InvalidDTOException(String message) {
        super(message);
    }

    public InvalidDTOException(Throwable cause) {
        super(cause);
    }

    public InvalidDTOException(String message, Throwable cause) {
        super(message, cause);
    }
}
