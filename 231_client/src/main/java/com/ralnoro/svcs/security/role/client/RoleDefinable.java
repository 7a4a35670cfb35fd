package com.ralnoro.svcs.security.role.client;

/**
 * Interface that defines a role definable object.
 */
public interface RoleDefinable extends RoleAssignable {

}
