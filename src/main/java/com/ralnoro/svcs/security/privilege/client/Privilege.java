package com.ralnoro.svcs.security.privilege.client;

import java.io.Serializable;

/**
 * A privilege that can be granted to a principal: a fixed identifier such as
 * "PRIVILEGE_MANAGE_ROLES" and a display name such as "Manage Roles". Privileges are equal when
 * their identifiers are equal; the name is only for display and is replaced by the registered
 * one when a privilege is validated. They sort by identifier, so lists of privileges can be put
 * in a stable order.
 */
public class Privilege implements Comparable<Privilege>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * equals, hashCode and compareTo use the identifier, so do not change it while the privilege
     * is in a hash set, map or sorted set.
     */
    private String identifier;
    private String name;

    /**
     * Empty constructor, for persistence and serialization frameworks.
     */
    public Privilege() {
    }

    /**
     * @param identifier the fixed identifier of the privilege
     * @param name the display name of the privilege
     */
    public Privilege(String identifier, String name) {
        this.identifier = identifier;
        this.name = name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Privilege)) {
            return false;
        }
        Privilege other = (Privilege) obj;
        // The name is ignored, so "Manage Roles" and "Roles" with one identifier are equal.
        return identifier == null ? other.identifier == null : identifier.equals(other.identifier);
    }

    @Override
    public int hashCode() {
        // Follows equals: a null identifier hashes to 0 and equals only another null identifier.
        return identifier == null ? 0 : identifier.hashCode();
    }

    /**
     * Orders by identifier; a null identifier sorts first.
     */
    @Override
    public int compareTo(Privilege other) {
        // Returns 0 exactly when equals is true, so a sorted set keeps one privilege per
        // identifier, just as a hash set does.
        if (identifier == null) {
            return other.identifier == null ? 0 : -1;
        }
        return other.identifier == null ? 1 : identifier.compareTo(other.identifier);
    }

    @Override
    public String toString() {
        return "Privilege[identifier=" + identifier + ", name=" + name + "]";
    }
}
