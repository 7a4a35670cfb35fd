/*
 * Names the user or group that an authorization is for. A principal is immutable and needs both a
 * name and a type. Equality and hash use class, name and type, so a user and a group with the same
 * name stay distinct.
 */
package com.ralnoro.svcs.authorization.client;

import java.io.Serializable;
import java.security.Principal;

/**
 * Whom an authorization is for: a user or a group, by name.
 */
public class AuthorizationPrincipal implements Principal, Serializable {

    private static final long serialVersionUID = 1L;

    /** The kinds of principals. */
    public enum PrincipalType {
        User,
        Group
    }

    private final String name;

    private final PrincipalType type;

    /** A user principal. */
    public AuthorizationPrincipal(String name) {
        // Defaults the type to User.
        this(name, PrincipalType.User);
    }

    public AuthorizationPrincipal(String name, PrincipalType type) {
        // Rejecting null here lets equals and hashCode use both fields without null checks.
        if (name == null || type == null) {
            throw new NullPointerException("A principal needs a name and a type");
        }
        this.name = name;
        this.type = type;
    }

    @Override
    public String getName() {
        return name;
    }

    public PrincipalType getType() {
        return type;
    }

    /** Equal if of the same class, name and type. */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        // Comparing classes means a subclass instance never equals a base instance, even with the
        // same name and type.
        if (that == null || that.getClass() != getClass()) {
            return false;
        }
        AuthorizationPrincipal other = (AuthorizationPrincipal) that;
        return name.equals(other.name) && type == other.type;
    }

    @Override
    public int hashCode() {
        return getClass().hashCode() ^ name.hashCode() ^ type.hashCode();
    }

    @Override
    public String toString() {
        // For example, a group named Admins prints as "Group:Admins".
        return type + ":" + name;
    }
}
