package com.ralnoro.svcs.content.workspace.client;

import java.io.Serializable;
import java.util.Date;

/**
 * An item of a workspace: the workspace, its path in it (from the root, starting with '/'), its name and when it was last changed. Two nodes are equal when their workspaces and paths are.
 */
public class WorkspaceNode implements Serializable {
	private static final long serialVersionUID = 1L;

	private Workspace workspace;
	private String path;
	private String name;
	private Date lastModifiedDate;

	public WorkspaceNode() {
	}

	public Workspace getWorkspace() {
		return workspace;
	}

	public void setWorkspace(Workspace workspace) {
		this.workspace = workspace;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Goes through Workspace.hashCode, so only the workspace's identifier counts, not its name
		// or other fields.
		result = 31 * result + (workspace == null ? 0 : workspace.hashCode());
		result = 31 * result + (path == null ? 0 : path.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// instanceof lets a WorkspaceFile equal a plain node with the same workspace and path.
		// Name, date and size play no part.
		if (!(obj instanceof WorkspaceNode)) {
			return false;
		}
		WorkspaceNode other = (WorkspaceNode) obj;
		return (workspace == null ? other.workspace == null : workspace.equals(other.workspace))
				&& (path == null ? other.path == null : path.equals(other.path));
	}

	@Override
	public String toString() {
		// Prints the workspace through its own toString, identifier, name and owner.
		return "WorkspaceNode[" + "workspace=" + workspace + ", " + "path=" + path + ", " + "name=" + name + ", " + "lastModifiedDate=" + lastModifiedDate + "]";
	}
}
