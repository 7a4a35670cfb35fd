package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;
import java.util.Date;

/**
 * What is known of the working copy of a checked-out repository file: when it was last changed and its size in bytes.
 */
public class RepositoryWorkingVersionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both fields are set once, but the Date itself is handed out as is and can still be changed.
	 */
	private final Date lastModifiedDate;
	private final long size;

	public RepositoryWorkingVersionInfo(Date lastModifiedDate, long size) {
		this.lastModifiedDate = lastModifiedDate;
		this.size = size;
	}

	public Date getLastModifiedDate() {
		return lastModifiedDate;
	}

	public long getSize() {
		return size;
	}

	@Override
	public String toString() {
		return "RepositoryWorkingVersionInfo[" + "lastModifiedDate=" + lastModifiedDate + ", " + "size=" + size + "]";
	}
}
