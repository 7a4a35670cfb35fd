package com.ralnoro.svcs.security.principal.client;

/**
 * <p>
 * Represents a scoped principal. A scoped principal exists within the context of a
 * {@link PrincipalContext} and can be used to distinguish between principals that exist
 * in different contexts yet have the same {@link Principal#getPrincipalId()}
 * </p>
 */
public interface ScopedPrincipal extends Principal {
    /**
     * Returns the context for the principal.
     * 
     * @return the context.
     */
    public PrincipalContext getContext();
}
