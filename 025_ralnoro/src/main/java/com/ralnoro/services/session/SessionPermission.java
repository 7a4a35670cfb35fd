package com.ralnoro.services.session;

import java.security.BasicPermission;

/**
 * The SessionPermission for {@link SessionService}.<p>
 * 
 * @see SessionService
 */
public final class SessionPermission extends BasicPermission {

    /**
     * Creates a new <code>SessionPermission</code>.<p>
     * 
     * @param name the name of the permission.
     */

    public SessionPermission(String name) {
        // The name is the permission target checked elsewhere, such as "quiesce", "resume",
        // "destroySessions" or "getSummaryData".
        super(name);
    }

    /**
     * Creates a new <code>SessionPermission</code>.<p>
     * 
     * @param name the name of the permission.
     * @param actions the actions permitted by the permission. This 
     * parameter is not used.
     */

    public SessionPermission(String name, String actions) {
        // BasicPermission ignores the actions string, so two permissions with the same name and
        // different actions imply each other.
        super(name, actions);
    }
}
