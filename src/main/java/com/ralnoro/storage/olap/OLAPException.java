package com.ralnoro.storage.olap;

/**
 * Thrown when an OLAP operation fails: a query, a navigation, a metadata
 * request or a connection to the OLAP server.
 */
public class OLAPException extends Exception
{
    static final long serialVersionUID = 1L;

    public OLAPException()
    {
        super();
    }

    /**
     * @param message the message
     */
    public OLAPException(String message)
    {
        super(message);
    }

    /**
     * @param cause the exception that made the operation fail
     */
    public OLAPException(Throwable cause)
    {
        // Takes the cause's message as its own; a null cause gives a null message rather than
        // failing.
        super(cause == null ? null : cause.getMessage(), cause);
    }

    /**
     * @param cause the exception that made the operation fail
     * @param message the message
     */
    public OLAPException(Throwable cause, String message)
    {
        super(message, cause);
    }

    /**
     * @param message the message
     * @param cause the exception that made the operation fail
     */
    public OLAPException(String message, Throwable cause)
    {
        // Same as the (Throwable, String) constructor, with the arguments in the other order.
        super(message, cause);
    }
}
