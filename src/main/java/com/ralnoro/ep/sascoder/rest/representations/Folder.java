package com.ralnoro.ep.sascoder.rest.representations;

import java.util.Vector;

/**
 * A folder of the workspace, with its contents when they were asked for.
 */
public class Folder extends WorkspaceObject {

	/**
	 * Null until the contents are set, so null differs from an empty folder.
	 */
	private Vector<WorkspaceObject> children;

	public Folder() {
		// Every Folder starts as a directory.
		setIsDirectory(true);
	}

	public Vector<WorkspaceObject> getChildren() { return children; }
	public void setChildren(Vector<WorkspaceObject> children) { this.children = children; }
}
