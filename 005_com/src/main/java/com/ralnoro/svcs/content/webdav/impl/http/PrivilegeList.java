/*
 * ArrayList of access-control privileges built by copying a given list, so later changes to the
 * source list do not show up here.
 */
package com.ralnoro.svcs.content.webdav.impl.http;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeList extends ArrayList<AccessControllableResource.Privilege> {
	private static final long serialVersionUID = 1L;
	
	public PrivilegeList(List<AccessControllableResource.Privilege> privileges) {
		super(privileges);
	}
}
