package com.ralnoro.svcs.content.depot.client;

import com.ralnoro.svcs.common.client.AbstractAttributable;
import com.ralnoro.svcs.security.acl.client.AclSecurable;

/**
 * An item of a depot (a versioned area of the repository): its repository identity, name and
 * path, its path relative to the depot, the depot it belongs to, whether it is locked, and its
 * user attributes.
 */
public class DepotNode extends AbstractAttributable implements Depotable, AclSecurable {
	private static final long serialVersionUID = 1L;

	/**
	 * The owning depot. relativePath is measured from this depot's root container.
	 */
	private Depot depot;

	private String relativePath;

	/**
	 * Kept apart from DepotFile's check-out flags; nothing here links the two.
	 */
	private boolean locked;

	public Depot getDepot() {
		return depot;
	}

	public void setDepot(Depot depot) {
		this.depot = depot;
	}

	/**
	 * @return the path from the depot's root container
	 */
	public String getRelativePath() {
		return relativePath;
	}

	public void setRelativePath(String relativePath) {
		this.relativePath = relativePath;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}
}
