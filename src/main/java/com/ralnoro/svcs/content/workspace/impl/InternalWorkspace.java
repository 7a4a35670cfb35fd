package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.content.workspace.client.Workspace;

/**
 * A workspace as the workspace service stores it: with the path of its folder under the
 * file system root and the revision of its stored row. Clients get the {@link Workspace} part only.
 */
public class InternalWorkspace extends Workspace {
	private static final long serialVersionUID = 1L;

	private String path;

	/**
	 * A primitive, so it reads 0 until set.
	 */
	private long revision;

	/**
	 * @return the path of the workspace's folder, from the file system root
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public long getRevision() {
		return revision;
	}

	public void setRevision(long revision) {
		this.revision = revision;
	}

	/**
	 * @return the client view: a workspace with the same identity, name, description, owner,
	 *         flags and root container, without the folder path and revision
	 */
	public Workspace toWorkspace() {
		// A new plain Workspace, so the result cannot be cast back to read path or revision. The
		// root container object is shared, not copied.
		Workspace w = new Workspace();
		w.setIdentifier(getIdentifier());
		w.setName(getName());
		w.setDescription(getDescription());
		w.setOwner(getOwner());
		w.setReadOnly(isReadOnly());
		w.setIsTransient(isTransient());
		w.setRootContainer(getRootContainer());
		return w;
	}

	@Override
	public String toString() {
		// Shows path and revision but, unlike Workspace, not the owner.
		return "InternalWorkspace[identifier=" + getIdentifier() + ", name=" + getName() + ", path=" + path
				+ ", revision=" + revision + "]";
	}
}
