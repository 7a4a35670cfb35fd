package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;
import java.util.Date;

/**
 * The state of a workspace file when it was last synchronized with the repository: its path, the repository version it matched, its date and size.
 */
public class SynchronizationFileInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String path;
	private String version;
	private Date lastModifiedDate;
	/**
	 * Primitive, so it is 0 until set, and an unset size cannot be told apart from an empty file.
	 */
	private long size;

	public SynchronizationFileInfo() {
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public void setLastModifiedDate(Date lastModifiedDate) {
		// The Date is stored as given, not copied.
		this.lastModifiedDate = lastModifiedDate;
	}

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public String toString() {
		return "SynchronizationFileInfo[" + "path=" + path + ", " + "version=" + version + ", " + "lastModifiedDate=" + lastModifiedDate + ", " + "size=" + size + "]";
	}
}
