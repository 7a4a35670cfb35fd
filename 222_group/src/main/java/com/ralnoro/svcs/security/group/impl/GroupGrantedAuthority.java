package com.ralnoro.svcs.security.group.impl;

import com.ralnoro.svcs.security.group.client.GroupDescriptor;

import org.springframework.security.core.authority.GrantedAuthorityImpl;

/**
 * This authority indicates group membership.
 * 
 */
public class GroupGrantedAuthority extends GrantedAuthorityImpl {

	private static final long serialVersionUID = 1L;

	private final GroupDescriptor groupDescriptor;
	
	/**
	 * Constructs a group granted authority for the specified role name and 
	 * group descriptor.
	 * 
	 * @param role the authority role name
	 * @param groupDescriptor the group descriptor
	 */
	public GroupGrantedAuthority(String role, GroupDescriptor groupDescriptor) {
		// The role string becomes the authority name that security checks compare against.
		super(role);	
		
		this.groupDescriptor = groupDescriptor;
	}
	
	/**
	 * Gets the underlying group descriptor.
	 * 
	 * @return the underlying group descriptor
	 */
	public GroupDescriptor getGroupDescriptor() {
		return groupDescriptor;
	}
}
