package com.ralnoro.svcs.content.workspace.client;

/**
 * A file of a workspace, with its size in bytes.
 */
public class WorkspaceFile extends WorkspaceNode {
	private static final long serialVersionUID = 1L;

	/**
	 * A primitive, so it reads 0 both for an empty file and when unset.
	 */
	private long size;

	public WorkspaceFile() {
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
