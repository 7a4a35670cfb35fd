package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;

/**
 * A workspace file ready to be checked in: its path, the version it was checked out at (null for a new file) and whether it is checked out or new.
 */
public class CheckinEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A checked-out file is checked in as a new version; a file marked for add is added.
	 */
	public enum CheckinStatus {
		CHECKED_OUT, MARKED_FOR_ADD
	}

	private final String path;
	/**
	 * Null for a file marked for add, which has no repository version yet.
	 */
	private final String version;
	private final CheckinStatus status;

	/**
	 * The arguments are kept as given and unchecked; a null status matches neither case.
	 */
	public CheckinEntry(String path, String version, CheckinStatus status) {
		this.path = path;
		this.version = version;
		this.status = status;
	}

	public String getPath() {
		return path;
	}

	public String getVersion() {
		return version;
	}

	public CheckinStatus getStatus() {
		return status;
	}

	@Override
	public String toString() {
		return "CheckinEntry[" + "path=" + path + ", " + "version=" + version + ", " + "status=" + status + "]";
	}
}
