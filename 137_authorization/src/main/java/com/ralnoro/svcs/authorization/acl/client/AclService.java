/*
 * Declares storage operations for access control lists keyed by ObjectIdentity: create, read,
 * update, delete and existence checks. It also computes a principal's effective permissions on an
 * object as a single AccessControlEntry. The interceptor in this package calls createAcl with an
 * explicit identity.
 */
package com.ralnoro.svcs.authorization.acl.client;

import com.ralnoro.svcs.authorization.client.AuthorizationPrincipal;
import com.ralnoro.svcs.commons.ObjectIdentity;

import java.util.List;

public interface AclService {
	AccessControlList createAcl(ObjectIdentity objectIdentity, AccessControlList acl);
	
	AccessControlList createAcl(AccessControlList acl);
	
	List<AccessControlList> createAcls(List<AccessControlList> acls);

	AccessControlList getAcl(ObjectIdentity objectIdentity);

	AccessControlList updateAcl(ObjectIdentity objectIdentity, AccessControlList acl);
	
	AccessControlList updateAcl(AccessControlList acl);
	
	void deleteAcl(ObjectIdentity objectIdentity, boolean deleteChildren);

	boolean aclExists(ObjectIdentity objectIdentity);

	AccessControlEntry getEffectivePermissions(AuthorizationPrincipal principal, ObjectIdentity objectIdentity);
}
