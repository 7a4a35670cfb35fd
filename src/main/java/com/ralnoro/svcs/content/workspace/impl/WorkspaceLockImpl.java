package com.ralnoro.svcs.content.workspace.impl;

import com.ralnoro.svcs.content.workspace.server.WorkspaceLock;

/**
 * The lock a thread holds on a workspace (by the workspace's identifier) for an action.
 */
public class WorkspaceLockImpl implements WorkspaceLock {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are final and set only by the constructor, so a lock keeps naming the same
	 * workspace and action.
	 */
	private final String identifier;
	private final String action;

	public WorkspaceLockImpl(String identifier, String action) {
		this.identifier = identifier;
		this.action = action;
	}

	public String getIdentifier() {
		return identifier;
	}

	public String getAction() {
		return action;
	}

	@Override
	public String toString() {
		return "WorkspaceLockImpl[" + "identifier=" + identifier + ", " + "action=" + action + "]";
	}
}
