package com.ralnoro.net;

import com.ralnoro.ComponentException;

/**
 * Thrown when a URL is malformed or a connection to it cannot be opened.
 */
public class ConnectionRefusedException extends ComponentException
{
    static final long serialVersionUID = 1L;

    public ConnectionRefusedException()
    {
        super();
    }

    /**
     * @param message the message saying which URL was refused and why
     */
    public ConnectionRefusedException(String message)
    {
        super(message);
    }
}
