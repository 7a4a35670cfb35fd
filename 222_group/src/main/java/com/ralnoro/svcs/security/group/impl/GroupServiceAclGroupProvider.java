package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.security.acl.client.AclGroup;
import com.ralnoro.svcs.security.acl.server.AclGroupProvider;
import com.ralnoro.svcs.security.group.client.GroupDescriptor;
import com.ralnoro.svcs.security.group.client.GroupService;

import java.util.HashSet;
import java.util.Set;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

/**
 * AclGroupProvider delegated to the GroupService which is used to retrieve an
 * instance of an AclGroup.
 * 
 */
public class GroupServiceAclGroupProvider implements AclGroupProvider {

	/** The group service. */
	private GroupService groupService;
	
	/**
	 * Set the group service.
	 * 
	 * @param groupService The group service.
	 */
	@Required
	public void setGroupService(GroupService groupService) {
		this.groupService = groupService;
	}
	
	@Override
	public Set<AclGroup> getAclGroups(Set<String> ids) {
		// An empty or null identifier set is rejected before the service is called.
		Assert.notEmpty(ids, "Group identifiers are required");
		Set<GroupDescriptor> gds = this.groupService.getGroupDescriptorsByIdentifiers(ids);
		// A null or empty result from the service becomes an empty set, never null.
		if(null == gds || gds.size() == 0)
			return new HashSet<AclGroup>(0);
		Set<AclGroup> aclGroups = new HashSet<AclGroup>(gds.size());
		for(GroupDescriptor gd : gds) 
			aclGroups.add(gd);
		return aclGroups;
	}

}
