package com.ralnoro.awt.print;

/**
 * <p>
 * Thrown to indicate that an error has occurred during the printing process.
 */
public class PrintException extends Exception
{
    public PrintException()
    {
    }

    public PrintException(String message)
    {
        super(message);
    }

    public PrintException(Exception e)
    {
        // Only the cause's toString survives as the message. The exception itself is not attached
        // as the cause.
        this(e.toString());
    }
}
