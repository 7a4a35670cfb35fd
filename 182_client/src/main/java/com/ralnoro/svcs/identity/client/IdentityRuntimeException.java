/*
 * Unchecked exception that wraps an ErrorCondition holding a message and a numeric code. The
 * constructors build that condition from a message and code, or take one directly. The runtime
 * message always comes from the condition.
 */
package com.ralnoro.svcs.identity.client;

public class IdentityRuntimeException extends RuntimeException
{
    private static final long serialVersionUID = 1L;
    
    protected ErrorCondition error;

    public IdentityRuntimeException()
    {
        super();
    }

    public IdentityRuntimeException(String message)
    {
        // A message-only exception gets error code 0.
        this(message, 0);
    }
    
    public IdentityRuntimeException(String message, int errorCode)
    {
        this(new ErrorCondition(message, errorCode));
    }
    
    public IdentityRuntimeException(String message, int errorCode, Throwable cause)
    {
        this(new ErrorCondition(message, errorCode), cause);
    }
    
    public IdentityRuntimeException(ErrorCondition error)
    {
        this(error, null);
    }
    
    public IdentityRuntimeException(ErrorCondition error, Throwable cause)
    {
        // The superclass message is read from the condition, so a null condition throws
        // NullPointerException here.
        super(error.getMessage(), cause);
        
        this.error = error;
    }
    
    public int getErrorCode()
    {
        // After the no-argument constructor the condition is null, so this throws until
        // setErrorCondition supplies one.
        return error.getCode();
    }

    public void setErrorCondition(ErrorCondition error)
    {
        this.error = error;
    }
    
    public ErrorCondition getErrorCondition()
    {
        return error;
    }
}
