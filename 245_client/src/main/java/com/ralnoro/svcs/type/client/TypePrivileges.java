package com.ralnoro.svcs.type.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Type Privileges
 * 
 */
public final class TypePrivileges 
{
	/**
	 * Constructor
	 * 
	 */
	private TypePrivileges() 
	{
		
	}
	/**
	 * Manage extended attributes
	 */	
	public static final Privilege PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES = new Privilege("PRIVILEGE_MANAGE_EXTENDED_ATTRIBUTES", "Manage Extended Attributes");
}
