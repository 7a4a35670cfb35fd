package com.ralnoro.svcs.authorization.client;

import java.io.Serializable;

/**
 * A granted authority (its text, such as "GROUP_Admins") together with its kind.
 */
public abstract class TypedGrantedAuthority implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Protected and final: subclasses read it but never reassign it.
     */
    protected final String authority;

    private final AuthorityType type;

    /**
     * Neither value is checked; nulls are kept as given.
     */
    protected TypedGrantedAuthority(String authority, AuthorityType type) {
        this.authority = authority;
        this.type = type;
    }

    /** The authority's text. */
    public String getAuthority() {
        return authority;
    }

    public AuthorityType getType() {
        return type;
    }
}
