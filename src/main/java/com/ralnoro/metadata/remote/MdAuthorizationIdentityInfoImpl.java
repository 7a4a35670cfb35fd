package com.ralnoro.metadata.remote;

/**
 * An identity with its relation to the authorizations of an object.
 */
public class MdAuthorizationIdentityInfoImpl implements MdAuthorizationIdentityInfo
{
    /**
     * Sent by serialization across the remote boundary; changing this value breaks reading between
     * sides that disagree on it.
     */
    static final long serialVersionUID = 1L;

    /** Set after construction by MdAuthorizationUtilImpl once the Identity objects are read. */
    protected Identity identity;
    /**
     * Protected fields are also open to every class in this package, so values can change after
     * construction without any setter.
     */
    protected boolean isNew;
    protected boolean isDirect;
    protected boolean isInherited;
    protected boolean isInUnrestricedRole;
    protected boolean isInUserAdminsRole;
    protected boolean isInOperatorsRole;

    /**
     * Only the identity is known, as when authorizations are to be set for it; every flag is false.
     */
    public MdAuthorizationIdentityInfoImpl(Identity identity)
    {
        // Argument order must match the long constructor below; all six flags are false.
        this(identity, false, false, false, false, false, false);
    }

    /**
     * Flags are stored exactly as passed with no check between them, so isNew and isDirect could
     * both be true if the caller says so. Swapping two booleans here compiles without warning.
     */
    public MdAuthorizationIdentityInfoImpl(Identity identity, boolean isNew, boolean isDirect, boolean isInherited,
                                           boolean isInUnrestricedRole, boolean isInUserAdminsRole,
                                           boolean isInOperatorsRole)
    {
        this.identity = identity;
        this.isNew = isNew;
        this.isDirect = isDirect;
        this.isInherited = isInherited;
        this.isInUnrestricedRole = isInUnrestricedRole;
        this.isInUserAdminsRole = isInUserAdminsRole;
        this.isInOperatorsRole = isInOperatorsRole;
    }

    public Identity getIdentity()
    {
        return identity;
    }

    public boolean isNew()
    {
        return isNew;
    }

    public boolean isDirect()
    {
        return isDirect;
    }

    public boolean isInherited()
    {
        return isInherited;
    }

    public boolean isInUnrestricedRole()
    {
        return isInUnrestricedRole;
    }

    public boolean isInUserAdminsRole()
    {
        return isInUserAdminsRole;
    }

    public boolean isInOperatorsRole()
    {
        return isInOperatorsRole;
    }
}
