/*
 * Stand-in for the PrincipalComparator interface of the IBM Java runtime's JAAS classes, which
 * are not published to any registry. Only the member the program's principals implement.
 */
package com.ibm.security.auth;

import javax.security.auth.Subject;

/**
 * A principal that decides by itself whether a subject holds it, used by the IBM runtime's
 * policy checks in place of a plain name comparison.
 */
public interface PrincipalComparator {

    /**
     * @param subject the subject to check
     * @return true when the subject holds a principal this one implies
     */
    boolean implies(Subject subject);
}
