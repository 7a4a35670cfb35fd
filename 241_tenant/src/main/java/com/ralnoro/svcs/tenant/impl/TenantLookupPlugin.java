/*
 * Lookup plugin for the "sas:tenant" type. It ignores the requested ids and the includeDeleted
 * flag, and always answers with the tenant from the current security context. Single and
 * descriptor lookups return that tenant directly. Set lookups return a one-element set, and
 * lookupObjects delegates to lookupObjectDescriptors, so both give the same result.
 */
package com.ralnoro.svcs.tenant.impl;

import com.ralnoro.svcs.common.client.Identifiable;
import com.ralnoro.svcs.lookup.server.LookupPlugin;
import com.ralnoro.svcs.security.authentication.impl.ServerSecurityContext;
import com.ralnoro.svcs.tenant.client.Tenant;
import com.ralnoro.svcs.utils.CollectionUtils;

import java.util.HashSet;
import java.util.Set;

public class TenantLookupPlugin implements LookupPlugin {

	public Set<String> getRegisteredObjectTypes() {
		return CollectionUtils.asSet("sas:tenant");
	}

	public Identifiable lookupObject(String id, boolean includeDeleted) {
		return ServerSecurityContext.getCurrentTenant();
	}

	public Identifiable lookupObjectDescriptor(String id, boolean includeDeleted) {
		return ServerSecurityContext.getCurrentTenant();
	}

	public Set<? extends Identifiable> lookupObjectDescriptors(Set<String> ids, boolean includeDeleted) {
		Set<Tenant> ret = new HashSet<Tenant>(1);
		ret.add(ServerSecurityContext.getCurrentTenant());
		return ret;
	}

	public Set<? extends Identifiable> lookupObjects(Set<String> ids, boolean includeDeleted) {
		return lookupObjectDescriptors(ids, includeDeleted);
	}
}
