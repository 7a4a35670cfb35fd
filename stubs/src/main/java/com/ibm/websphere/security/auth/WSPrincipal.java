/*
 * Stands in for the WebSphere application server's principal (com.ibm.websphere.security.auth),
 * which no package registry serves. Only what WSTrustedLoginModule calls is here.
 */
package com.ibm.websphere.security.auth;

import java.io.Serializable;
import java.security.Principal;

/**
 * The authenticated user the server puts in a login module's shared state under "WSPrincipal";
 * its name may carry the realm, as "realm/user".
 */
public class WSPrincipal implements Principal, Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;

    public WSPrincipal(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String toString() {
        return "WSPrincipal:" + name;
    }
}
