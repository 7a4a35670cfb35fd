/*
 * Named permission with no actions, matched by name under BasicPermission rules.
 */
package com.ralnoro.iom.orb;

import java.security.BasicPermission;

public class ORBPermission extends BasicPermission {
    private static final long serialVersionUID = 7304239279219689493L;
    public ORBPermission(final String name) {
        super(name);
    }
}
