/*
 * Stands in for the WebLogic server's weblogic.security.Security class, which no package registry
 * serves. Only the member the program calls is here: the subject of the calling thread.
 */
package weblogic.security;

import java.security.AccessController;

import javax.security.auth.Subject;

/**
 * Access to the security identity of the calling thread.
 */
public final class Security {

    private Security() {
    }

    /**
     * The subject the calling code runs as: the one bound to the current access control context
     * (by Subject.doAs), or null outside any.
     */
    public static Subject getCurrentSubject() {
        return Subject.getSubject(AccessController.getContext());
    }
}
