/*
 * Defines validation of a context id and of SecurityContext objects; only validate declares the
 * checked failure.
 */
package com.ralnoro.svcs.authorization.client;

import com.ralnoro.svcs.authentication.client.SecurityContext;

import java.util.Map;

public interface UserValidationInterface {
    /**
     * The raw Map return type leaves its keys and values untyped.
     */
    Map validate( String ContextId )
            throws UserValidationFailedException;

    SecurityContext recreate( SecurityContext sc );

    boolean isValid( SecurityContext sc );

    void touch( SecurityContext sc );
}
