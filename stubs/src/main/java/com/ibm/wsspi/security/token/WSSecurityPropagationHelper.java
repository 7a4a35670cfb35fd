/*
 * Stands in for the WebSphere application server's token helper (com.ibm.wsspi.security.token),
 * which no package registry serves. Only what WSTrustedLoginModule calls is here.
 */
package com.ibm.wsspi.security.token;

import javax.security.auth.login.LoginException;

/**
 * Validates LTPA tokens and reads the user out of a unique id ("user:realm/uid").
 */
public final class WSSecurityPropagationHelper {

    private WSSecurityPropagationHelper() {
    }

    /**
     * Checking an LTPA token needs the keys held by a running WebSphere server; outside one no
     * token is valid, so this always refuses.
     */
    public static String validateLTPAToken(byte[] token) throws LoginException {
        throw new LoginException("LTPA token validation needs a WebSphere server");
    }

    /**
     * The user part of a unique id: the text after the last '/', or after the "user:" prefix when
     * there is no realm; null for null.
     */
    public static String getUserFromUniqueID(String uniqueId) {
        if (uniqueId == null) {
            return null;
        }
        String id = uniqueId.startsWith("user:") ? uniqueId.substring(5) : uniqueId;
        return id.substring(id.lastIndexOf('/') + 1);
    }
}
