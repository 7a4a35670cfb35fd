package com.ralnoro.svcs.security.privilege.client;

import com.ralnoro.svcs.security.authorization.client.Securable;

/**
 * Implemented by classes that can have privileges assigned to them. This
 * interface marks classes to which a privilege can be assigned.
 */
public interface PrivilegeAssignable extends Securable
{
	// The interface 'PrivilegeAssignable' doesn't define any methods.
}
