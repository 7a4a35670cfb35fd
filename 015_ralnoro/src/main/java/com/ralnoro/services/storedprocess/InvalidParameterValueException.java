/*
 * A kind of ExecutionException that carries only a message, raised for an invalid parameter value.
 */
package com.ralnoro.services.storedprocess;

public
class InvalidParameterValueException extends ExecutionException
{
    static final long serialVersionUID = -4397399272078582108L;

    InvalidParameterValueException( String s )
    {
        super(s);
    }

}
