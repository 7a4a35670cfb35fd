package com.ralnoro.svcs.content.workspace.client;

import com.ralnoro.svcs.common.client.AbstractIdentifiable;

/**
 * A workspace: a user's private area of files on the server where repository content is checked out and jobs run. It has a name, description and owner, may be read-only or transient (made for one job and deleted after), and has a root container. Two workspaces are equal when their identifiers are.
 */
public class Workspace extends AbstractIdentifiable {
	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private String owner;
	private boolean readOnly;
	private WorkspaceContainer rootContainer;
	/**
	 * transient is a Java keyword, so the field cannot carry that name.
	 */
	private boolean transientWorkspace;

	public Workspace() {
	}

	/**
	 * @return true for a workspace made for a single job, deleted once the job is done
	 */
	public boolean isTransient() {
		return transientWorkspace;
	}

	public void setIsTransient(boolean transientWorkspace) {
		this.transientWorkspace = transientWorkspace;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * Same as {@link #isReadOnly()}, for callers that read it as a property.
	 */
	public boolean getReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public WorkspaceContainer getRootContainer() {
		return rootContainer;
	}

	public void setRootContainer(WorkspaceContainer rootContainer) {
		this.rootContainer = rootContainer;
	}

	@Override
	public int hashCode() {
		// Hashes the identifier only, matching equals; a null identifier hashes to 0. Changing the
		// identifier of a workspace held in a hash set loses it there.
		return getIdentifier() == null ? 0 : getIdentifier().hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		// instanceof lets an InternalWorkspace equal its toWorkspace() copy. Two workspaces
		// without identifier are equal too.
		if (!(obj instanceof Workspace)) {
			return false;
		}
		String other = ((Workspace) obj).getIdentifier();
		return getIdentifier() == null ? other == null : getIdentifier().equals(other);
	}

	@Override
	public String toString() {
		// Leaves out description, flags and root container.
		return "Workspace[identifier=" + getIdentifier() + ", name=" + name + ", owner=" + owner + "]";
	}
}
