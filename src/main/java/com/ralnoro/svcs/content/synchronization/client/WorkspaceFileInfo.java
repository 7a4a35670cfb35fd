/*
 * Bean of three fields, each null until its setter is called; toString prints all three.
 */
package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The current state of a file in the workspace: its path, date and size.
 */
public class WorkspaceFileInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;
	private Date lastModifiedDate;
	/**
	 * Long rather than long, so an unknown size can be null, unlike the primitive size in
	 * SynchronizationFileInfo.
	 */
	private Long size;

	public WorkspaceFileInfo() {
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		this.lastModifiedDate = lastModifiedDate;
	}

	public Long getSize() {
		return size;
	}

	public void setSize(Long size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return "WorkspaceFileInfo[" + "path=" + path + ", " + "lastModifiedDate=" + lastModifiedDate + ", " + "size=" + size + "]";
	}
}
