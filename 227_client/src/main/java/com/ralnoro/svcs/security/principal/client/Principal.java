package com.ralnoro.svcs.security.principal.client;

import com.ralnoro.svcs.common.client.Identifiable;

/**
 * <p>
 * Represents a principal that is used for establishing security constraints. Examples of
 * principals include users and groups.
 * </p>
 * 
 * @see Identifiable
 */
public interface Principal extends Identifiable {
    /**
     * Returns a string representing the {@link Principal}'s ID.
     * 
     * @return the principalId.
     */
    public String getPrincipalId();


    /**
     * hash code implementation for {@link Principal} objects.
     */
    public abstract int hashCode();


    /**
     * equals implementation for {@link Principal} objects.
     * 
     * @param p The object being compared against.
     * @return {@code true} if the two {@link Principal} objects are the same otherwise
     *         {@code false}.
     */
    public abstract boolean equals(Object p);
}
