package com.ralnoro.svcs.security.role.client;

import com.ralnoro.svcs.security.privilege.client.PrivilegeAssignable;

/**
 * Interface that defines a role assignable object.
 */
public interface RoleAssignable extends PrivilegeAssignable {

}
