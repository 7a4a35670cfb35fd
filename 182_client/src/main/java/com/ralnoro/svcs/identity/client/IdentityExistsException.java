/*
 * Exception for an identity that already exists, adding the identity type to the message, id and
 * cause kept by the resource superclass.
 */
package com.ralnoro.svcs.identity.client;

public class IdentityExistsException extends ResourceExistsException
{
    private static final long serialVersionUID = 1L;
    private IdentityType type;

    public IdentityExistsException()
    {
        super();
    }

    public IdentityExistsException(String msg, IdentityType type, String id)
    {
        this(msg, type, id, null);
    }

    /**
     * The three-argument form delegates here with a null cause.
     */
    public IdentityExistsException(String msg, IdentityType type, String id, Throwable cause)
    {
        super(msg, id, cause);
        
        this.type = type;
    }

    public IdentityType getIdentityType()
    {
        return type;
    }
}
