package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.security.authentication.server.GrantedAuthorityProvider;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;
import com.ralnoro.svcs.security.principal.client.Principal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.util.Assert;

/**
 * Utility method for lookuping up granted authoritiees based on a users group 
 * memberships.
 * 
 */
public class GroupGrantedAuthorityProvider implements GrantedAuthorityProvider {
	
	/**
     * Prefix the will be added to all granted authorities based on group membership
     */
    private static final String GRANTED_AUTHORITY_PREFIX = "GROUP_";	

	/** Group service */
	private GroupService groupService;
	
	/** Granted authority provider assigned to a group. */
	private GrantedAuthorityProvider grantedAuthorityProvider;
	
	/**
	 * Set the group service.
	 * 
	 * @param groupService the group service
	 */
	@Required
	public void setGroupService(GroupService groupService) {
		Assert.notNull(groupService, "GroupService required");
		this.groupService = groupService;
	}
	
	/**
	 * Set a group's granted authority provider,
	 * 
	 * @param grantedAuthorityProvider granted authority provider assigned to a group
	 */
	@Required
	public void setGrantedAuthorityProvider(
			GrantedAuthorityProvider grantedAuthorityProvider) {
		this.grantedAuthorityProvider = grantedAuthorityProvider;
	}


	@Override
	public List<GrantedAuthority> getGrantedAuthorities(Principal p) {
		// Uses every group reachable from the principal, not only direct memberships, so nested
		// groups also grant authorities.
		Set<GroupDescriptor> gds = groupService.getAllReachableGroupDescriptorsByMember(p);
		List<GrantedAuthority> gas = new ArrayList<GrantedAuthority>(gds.size());
		for (GroupDescriptor gd : gds) {
			// Each group yields an authority named with the prefix and the group identifier, e.g.
			// identifier "abc" gives "GROUP_abc".
			gas.add(new GroupGrantedAuthority(GRANTED_AUTHORITY_PREFIX + gd.getIdentifier(), gd));
			// The group itself is passed as a principal so authorities assigned to the group are
			// inherited by the member; a null or empty result adds nothing.
			List<GrantedAuthority> groupMemberships = this.grantedAuthorityProvider.getGrantedAuthorities(gd); 
			if ( groupMemberships != null && !groupMemberships.isEmpty() ) {
				gas.addAll(groupMemberships);
			}
		}
		return gas;
	}

}
