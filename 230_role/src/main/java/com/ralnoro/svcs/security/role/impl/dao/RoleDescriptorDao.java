/*
 * Declares read-only lookups of role descriptors by privilege, by object identity, or by both,
 * each returning a list.
 */
package com.ralnoro.svcs.security.role.impl.dao;

import com.ralnoro.svcs.common.client.ObjectIdentity;
import com.ralnoro.svcs.security.privilege.client.Privilege;
import com.ralnoro.svcs.security.role.client.RoleDescriptor;

import java.util.List;

public interface RoleDescriptorDao {
	
	List<RoleDescriptor> findDescriptorsByPrivilege(Privilege p);
	
	List<RoleDescriptor> findDescriptorsByObjectIdentity(ObjectIdentity oi);
	
	List<RoleDescriptor> findDescriptorsByObjectIdentityAndPrivilege(ObjectIdentity oi, Privilege p);

}
