package com.ralnoro.solutions;

/**
 * Root of the checked exceptions of the solutions services (client, server, fiscal calendar, ...).
 */
public class BaseException extends Exception {

    /**
     * Checked, so every caller of a solutions service must catch or declare it.
     */
    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }

    public BaseException(Throwable cause) {
        super(cause);
    }

    public BaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
