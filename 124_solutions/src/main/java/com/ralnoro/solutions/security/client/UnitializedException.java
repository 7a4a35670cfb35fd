/*
 * A ClientException subtype whose four constructors pass the message and cause straight to the
 * matching parent constructors.
 */
package com.ralnoro.solutions.security.client;

public class UnitializedException extends ClientException
{
    public UnitializedException(String s)
    {
        super(s);
    }

    public UnitializedException(Throwable throwable)
    {
        super(throwable);
    }

    public UnitializedException(String s, Throwable throwable)
    {
        super(s, throwable);
    }

    public UnitializedException()
    {
        super();
    }
}
