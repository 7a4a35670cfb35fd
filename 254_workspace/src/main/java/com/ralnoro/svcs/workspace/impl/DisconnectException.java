/*
 * Checked exception that carries, besides its message and cause, a DisconnectErrorType category
 * that callers read back through getErrorType.
 */
package com.ralnoro.svcs.workspace.impl;

public class DisconnectException extends Exception
{
    private static final long serialVersionUID = 1L;

    public enum DisconnectErrorType
    {
        NOT_ALLOWED,
        INVALID_TIMEOUT,
        DISABLED,
        ENABLE_FAILED,
        NO_PORTS,
        UNKNOWN
    }

    /**
     * Protected and not final, so subclasses may replace it; the constructor accepts null.
     */
    protected DisconnectErrorType errorType;

    public DisconnectException(String message, Throwable cause,
        DisconnectErrorType errorType)
    {
        super(message, cause);
        this.errorType = errorType;
    }

    public DisconnectErrorType getErrorType()
    {
        return errorType;
    }
}
