package com.ralnoro.bi.dashboard.pdv;

/**
 * Thrown by a chart handler that cannot be set up from its configuration.
 */
public class PdvHandlerInitException extends Exception
{
    private static final long serialVersionUID = 1L;

    public PdvHandlerInitException(String message)
    {
        super(message);
    }

    /**
     * The failure that stopped the setup is carried as the cause.
     */
    public PdvHandlerInitException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
