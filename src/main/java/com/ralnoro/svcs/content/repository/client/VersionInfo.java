package com.ralnoro.svcs.content.repository.client;

import java.io.Serializable;
import java.util.Date;

/**
 * A version of a repository file: its identifier and name (such as "1.2"), the check-in comment,
 * who made it (user id and display name), when, and the size of its content.
 */
public class VersionInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String name;
	private String comment;
	/**
	 * The user id. createdByDisplayName holds the readable name, and the two are set
	 * independently.
	 */
	private String createdBy;
	private String createdByDisplayName;
	private Date createdDate;
	/**
	 * Size in bytes of this version's content; 0 until set.
	 */
	private long size;

	public VersionInfo() {
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public String getCreatedByDisplayName() {
		return createdByDisplayName;
	}

	public void setCreatedByDisplayName(String createdByDisplayName) {
		this.createdByDisplayName = createdByDisplayName;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	/**
	 * @return the size of the version's content in bytes
	 */
	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}

	@Override
	public String toString() {
		// Lists every field, the comment included, so a long check-in comment makes a long string.
		return "VersionInfo[" + "identifier=" + identifier + ", " + "name=" + name + ", " + "comment=" + comment + ", " + "createdBy=" + createdBy + ", " + "createdByDisplayName=" + createdByDisplayName + ", " + "createdDate=" + createdDate + ", " + "size=" + size + "]";
	}
}
