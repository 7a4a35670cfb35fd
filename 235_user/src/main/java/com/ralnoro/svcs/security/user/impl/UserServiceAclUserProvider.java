/*
 * Gives the ACL layer users by id: it looks up descriptors through UserService and returns them as
 * AclUser values, each UserDescriptor being added as one. A null or empty id list fails the
 * assertion; a null or empty lookup result gives an empty list. Order follows the list UserService
 * returns.
 */
package com.ralnoro.svcs.security.user.impl;

import com.ralnoro.svcs.security.acl.client.AclUser;
import com.ralnoro.svcs.security.acl.server.AclUserProvider;
import com.ralnoro.svcs.security.user.client.UserDescriptor;
import com.ralnoro.svcs.security.user.client.UserService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.util.Assert;

public class UserServiceAclUserProvider implements AclUserProvider
{
	private UserService userService;

	@Required
	public void setUserService(UserService userService)
	{
		this.userService = userService;
	}
	
	public List<AclUser> getAclUsers(List<String> userIds)
	{
		Assert.notEmpty(userIds, "User identifiers are required");
				
		List<UserDescriptor> uds = userService.getUserDescriptorsByUserIds(userIds);
		
		if (null == uds || uds.size() == 0)
		{
			return new ArrayList<AclUser>(0);
		}
		
		List<AclUser> aclUsers = new ArrayList<AclUser>(uds.size());
		
		for (UserDescriptor ud: uds)
		{
			aclUsers.add(ud);
		}
		
		return aclUsers;
	}	
	
}
