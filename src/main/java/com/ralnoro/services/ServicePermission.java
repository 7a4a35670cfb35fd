package com.ralnoro.services;

import java.security.BasicPermission;

/**
 * Permission to perform an operation on a service as a whole, named by the operation (for
 * example "destroy"). It is checked against the caller's principals when the call arrives
 * remotely.
 */
public final class ServicePermission extends BasicPermission {

    private static final long serialVersionUID = 1L;

    public ServicePermission(String name) {
        super(name);
    }

    /**
     * BasicPermission ignores the actions string, so the permission is decided by the name alone.
     */
    public ServicePermission(String name, String actions) {
        super(name, actions);
    }
}
