package com.ralnoro.svcs.work.workItem.client;

import com.ralnoro.svcs.security.privilege.client.Privilege;

/**
 * Holds the privileges that can be used on a work item.
 */
public final class WorkItemPrivileges {

	/** 
	 * Prevents instantiation. 
	 */
	private WorkItemPrivileges() {}
	
	/** 
	 * The identifier of privileges that includes the privilege to create work items
	 * from the context they can be enabled on.  
	 */
	public static final Privilege PRIVILEGE_CREATE_WORKITEMS = 
			new Privilege("PRIVILEGE_CREATE_WORKITEMS", "Create Work Items");

	
	/** 
	 * The identifier of privileges that includes the privilege to start/stop work items
	 * from the context they can be enabled on.  
	 */
	public static final Privilege PRIVILEGE_MANAGE_WORKITEMS = 
			new Privilege("PRIVILEGE_MANAGE_WORKITEMS", "Manage Work Items within a context");
	
	/** 
	 * The identifier of privileges that includes the privilege to Administer work items
	 * from the context they can be enabled on.  
	 */
	public static final Privilege PRIVILEGE_WORKITEM_ADMINISTRATION = 
			new Privilege("PRIVILEGE_WORKITEM_ADMINISTRATION", "Administer Work Items within a context");

}
