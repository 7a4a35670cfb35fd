package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;

/**
 * Names repository content to synchronize: a path, the version wanted (null or "*" for the
 * latest) and, for a folder, whether its sub-folders are included. Specifications order by path.
 */
public class VersionSpecification implements Serializable, Comparable<VersionSpecification> {
	private static final long serialVersionUID = 1L;

	private String path;

	private String version;

	private boolean includeSubFolders;

	public VersionSpecification() {
	}

	/**
	 * The version stays null, which the class comment reads as the latest.
	 */
	public VersionSpecification(String path, boolean includeSubFolders) {
		this(path, null, includeSubFolders);
	}

	/**
	 * A specification of a version of a file (sub-folders not included).
	 */
	public VersionSpecification(String path, String version) {
		this(path, version, false);
	}

	public VersionSpecification(String path, String version, boolean includeSubFolders) {
		this.path = path;
		this.version = version;
		this.includeSubFolders = includeSubFolders;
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

	public boolean isIncludeSubFolders() {
		return includeSubFolders;
	}

	/**
	 * Same as {@link #isIncludeSubFolders()}, for callers that read it as a property.
	 */
	public boolean getIncludeSubFolders() {
		return includeSubFolders;
	}

	public void setIncludeSubFolders(boolean includeSubFolders) {
		this.includeSubFolders = includeSubFolders;
	}

	/**
	 * A specification without path comes first.
	 */
	public int compareTo(VersionSpecification o) {
		// Null paths sort first and equal each other. Version and sub-folder flag play no part, so
		// "/a" at two versions compares as 0.
		if (path == null) {
			return o.path == null ? 0 : -1;
		}
		return o.path == null ? 1 : path.compareTo(o.path);
	}

	@Override
	public String toString() {
		// Prints as "/a/b@3 (with sub-folders)". A null path prints "null", and a null version
		// adds nothing.
		return path + (version == null ? "" : "@" + version) + (includeSubFolders ? " (with sub-folders)" : "");
	}
}
