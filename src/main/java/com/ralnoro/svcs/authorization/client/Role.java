package com.ralnoro.svcs.authorization.client;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A role: a named set of privileges that can be assigned to users and groups.
 */
public class Role extends Authority {

    private static final long serialVersionUID = 1L;

    public static final String OBJECT_TYPE_NAME = "WIP_Role";

    /** The object type code of roles (that of privileges is 201). */
    public static final long OBJECT_TYPE = 202L;

    private Set<Privilege> privileges = new LinkedHashSet<Privilege>();

    public Role() {
        // The cast selects the Authority constructor whose last parameter is a String; both
        // constructors give every role OBJECT_TYPE.
        super(OBJECT_TYPE, null, null, (String) null);
    }

    public Role(String id, String name) {
        super(OBJECT_TYPE, id, name, (String) null);
    }

    /** The role's privileges (the live set). */
    public Set<Privilege> getPrivileges() {
        return privileges;
    }

    /** Keeps the given set itself; null leaves the role without privileges. */
    public void setPrivileges(Set<Privilege> privileges) {
        // getPrivileges therefore never returns null; a non-null set is used by reference, so the
        // caller's later changes show in the role.
        this.privileges = privileges == null ? new LinkedHashSet<Privilege>() : privileges;
    }

    @Override
    public String toString() {
        return "Role [name=" + name + ", id=" + getId() + ", privileges=" + privileges + "]";
    }
}
