/*
 * Declares the persistence operations for workspaces: creating, updating and deleting them,
 * checking whether one exists by path or by owner and name, and looking one up by identifier or
 * path.
 */
package com.ralnoro.svcs.content.workspace.impl.dao;

import com.ralnoro.svcs.content.workspace.impl.InternalWorkspace;

public interface WorkspaceDao {

	InternalWorkspace create(InternalWorkspace workspace);

	InternalWorkspace update(InternalWorkspace workspace);

	void delete(String identifier);

	boolean exists(String path);

	boolean exists(String owner, String name);

	InternalWorkspace findByIdentifier(String identifier);

	InternalWorkspace findByPath(String path);

}
