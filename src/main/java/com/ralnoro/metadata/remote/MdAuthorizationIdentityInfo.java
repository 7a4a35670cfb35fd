package com.ralnoro.metadata.remote;

import java.io.Serializable;

/**
 * An identity (person, group or role) as it relates to the authorizations of an object: whether it
 * is new to the object, has authorizations set directly on it or inherited, and which of the
 * administrative roles it is in.
 */
public interface MdAuthorizationIdentityInfo extends Serializable
{
    public Identity getIdentity();

    /** @return true for an identity that has no authorizations on the object yet */
    public boolean isNew();

    public boolean isDirect();

    public boolean isInherited();

    /**
     * The three role flags are independent of each other and of isDirect and isInherited; any
     * combination can be reported.
     */
    public boolean isInUnrestricedRole();

    public boolean isInUserAdminsRole();

    public boolean isInOperatorsRole();
}
