/*
 * Pairs a depot file with its versions; both start null, and the setters store the given file and
 * list as they are.
 */
package com.ralnoro.svcs.content.depot.client;

import java.io.Serializable;
import java.util.List;

/**
 * The versions of a depot file, oldest first.
 */
public class VersionHistory implements Serializable {
	private static final long serialVersionUID = 1L;

	private DepotFile depotNode;
	private List<Version> versions;

	public VersionHistory() {
	}

	public DepotFile getDepotNode() {
		return depotNode;
	}

	public void setDepotNode(DepotFile depotNode) {
		this.depotNode = depotNode;
	}

	public List<Version> getVersions() {
		return versions;
	}

	public void setVersions(List<Version> versions) {
		this.versions = versions;
	}

	@Override
	public String toString() {
		// Prints the whole file node and every version through their own toString.
		return "VersionHistory[" + "depotNode=" + depotNode + ", " + "versions=" + versions + "]";
	}
}
