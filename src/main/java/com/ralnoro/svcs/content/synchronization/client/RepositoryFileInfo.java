/*
 * Mutable bean filled through its setters. Each getter returns the field as last set; a field
 * never set reads as null, or as false for checkedOut.
 */
package com.ralnoro.svcs.content.synchronization.client;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The current state of a file in the repository: its identity and path, date and size, current version and the versions available, and whether (by whom, since when) it is checked out.
 */
public class RepositoryFileInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String objectType;
	private String path;
	private Date lastModifiedDate;
	/**
	 * Boxed, so a size that was never set stays null rather than 0.
	 */
	private Long size;
	private String version;
	/**
	 * The setter keeps the list it is given, not a copy, so later changes to that list show
	 * through the getter.
	 */
	private List<String> availableVersions;
	/**
	 * Primitive, so it is false until set. checkedOutBy and checkedOutDate are separate fields
	 * that this class does not keep in step with it.
	 */
	private boolean checkedOut;
	private String checkedOutBy;
	private Date checkedOutDate;

	public RepositoryFileInfo() {
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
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


	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public List<String> getAvailableVersions() {
		return availableVersions;
	}

	public void setAvailableVersions(List<String> availableVersions) {
		this.availableVersions = availableVersions;
	}

	public boolean getCheckedOut() {
		return checkedOut;
	}

	public void setCheckedOut(boolean checkedOut) {
		this.checkedOut = checkedOut;
	}

	public String getCheckedOutBy() {
		return checkedOutBy;
	}

	public void setCheckedOutBy(String checkedOutBy) {
		this.checkedOutBy = checkedOutBy;
	}

	public Date getCheckedOutDate() {
		return checkedOutDate;
	}

	public void setCheckedOutDate(Date checkedOutDate) {
		this.checkedOutDate = checkedOutDate;
	}

	@Override
	public String toString() {
		// Leaves out the available versions and the checkout fields, so two objects that differ
		// only in those print the same.
		return "RepositoryFileInfo[" + "identifier=" + identifier + ", " + "objectType=" + objectType + ", " + "path=" + path + ", " + "lastModifiedDate=" + lastModifiedDate + ", " + "size=" + size + ", " + "version=" + version + "]";
	}
}
