package com.ralnoro.svcs.organization.client;

import com.ralnoro.svcs.common.client.CommonActionStatus;

/**
 * Holds only status key constants and is never instantiated; the values are keys, not messages, so
 * renaming one breaks any code matching on it.
 */
public abstract class OrganizationActionStatus extends CommonActionStatus
{
	// status values for OrganizationService
	
	/** Status during process of logical deleting organizations. */
	public static final String LOGICAL_DELETE_ORGANIZATIONS = "OrganizationService.logicalDelete.status";

}
