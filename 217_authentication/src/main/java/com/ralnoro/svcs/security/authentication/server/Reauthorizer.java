package com.ralnoro.svcs.security.authentication.server;

import com.ralnoro.svcs.security.authentication.client.exception.AuthenticationException;
import com.ralnoro.svcs.security.principal.client.Principal;

/**
 * Enables client principles to be validated for reauthorization.
 *
 *
 */
public interface Reauthorizer {

    /**
     * Indicates whether the client principal has expired and needs to be reauthorized
     *
     * @param principal
     *            the client principal
     * @return if true the client principal is no longer valid and needs to be reauthorized
     */
    boolean isReauthorizationRequired(Principal principal);

    /**
     * Reauthorizes the specified client principal
     *
     * @param principal
     *            the client principal
     * @throws AuthenticationException
     *             upon reauthorization failure
     */
    void reauthorize(Principal principal) throws AuthenticationException;
}
