package com.ralnoro.services.storedprocess;

/**
 * Signals an exception occurring during execution of a stored process.
 */
public
class ExecutionException extends Exception
{
    static final long serialVersionUID = 718788970140612259L;

    /**
     * Package-private constructors mean only classes in this package can create execution
     * exceptions.
     */
    ExecutionException( String s)
    {
        super(s);
    }
    ExecutionException( String s, Throwable t )
    {
        super(s, t);
    }

}
