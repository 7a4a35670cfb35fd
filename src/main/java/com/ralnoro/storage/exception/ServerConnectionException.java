package com.ralnoro.storage.exception;

/**
 * A server holding the data (a workspace server, an OLAP server) could not be connected to or
 * used, so the data asked for (tables, columns, libraries, values) could not be read.
 */
public class ServerConnectionException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ServerConnectionException(String message)
    {
        super(message);
    }

    public ServerConnectionException(String message, Throwable cause)
    {
        // Keeps the server's own failure as the cause, so it can be read back with getCause.
        super(message, cause);
    }
}
