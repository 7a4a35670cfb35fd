/*
 * Exception for an identity that cannot be found, adding the identity type to the message, id and
 * cause kept by the resource superclass.
 */
package com.ralnoro.svcs.identity.client;

public class IdentityNotFoundException extends ResourceNotFoundException
{
    private static final long serialVersionUID = 1L;
    private IdentityType type;

    public IdentityNotFoundException()
    {
        super();
    }

    public IdentityNotFoundException(String msg, IdentityType type, String id)
    {
        this(msg, type, id, null);
    }

    /**
     * The three-argument form delegates here with a null cause.
     */
    public IdentityNotFoundException(String msg, IdentityType type, String id, Throwable cause)
    {
        super(msg, id, cause);
        
        this.type = type;
    }

    public IdentityType getIdentityType()
    {
        return type;
    }
}
