package com.ralnoro.framework.commons;

import java.io.Serializable;

/**
 * Identifies the tenant a piece of work runs for: its numeric id and a name. It is passed along
 * with remote invocations, so it is Serializable. Two identifiers are equal when their ids are.
 */
public class TenantIdentifier implements Serializable {

    private static final long serialVersionUID = 1L;

    private final int id;
    private final String name;

    /**
     * @param id the tenant id
     * @param name the tenant's name, or the name of what acts for it
     */
    public TenantIdentifier(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // Only the id counts; identifiers with the same id and different names are equal, so in a
        // set or as a map key the first one stored is kept.
        return obj instanceof TenantIdentifier && ((TenantIdentifier) obj).id == id;
    }

    @Override
    public int hashCode() {
        // The id alone, which keeps the hash consistent with equals.
        return id;
    }

    @Override
    public String toString() {
        return "TenantIdentifier[id=" + id + ", name=" + name + "]";
    }
}
