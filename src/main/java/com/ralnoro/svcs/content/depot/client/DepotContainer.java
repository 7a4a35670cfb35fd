/*
 * Adds no state to DepotNode; it also implements AclContainerSecurable, so code typed on that
 * interface accepts it.
 */
package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.security.acl.client.AclContainerSecurable;

/**
 * A folder of a depot.
 */
public class DepotContainer extends DepotNode implements AclContainerSecurable {
	private static final long serialVersionUID = 1L;
}
