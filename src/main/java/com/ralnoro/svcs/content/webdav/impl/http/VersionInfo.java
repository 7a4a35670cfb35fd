/*
 * Mutable holder for one version's details, filled through setters and read back through getters.
 * It checks nothing, so a field left unset stays null, or 0 for size.
 */
package com.ralnoro.svcs.content.webdav.impl.http;

import java.util.Date;

/**
 * One entry of a version tree report: the version's name and href, who made it and when, and its
 * size.
 */
public class VersionInfo {
	/**
	 * None of identifier, name and href is derived from another here; each is set on its own.
	 */
	private String identifier;
	private String name;
	private String href;
	private String comment;
	private String createdBy;
	private String createdByDisplayName;
	/**
	 * Holds the Date object it is given, not a copy, so a caller that later changes that Date
	 * changes this entry too.
	 */
	private Date createdDate;
	/**
	 * A primitive, so an unset size reads as 0, the same as an empty version.
	 */
	private long size;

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

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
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

	public long getSize() {
		return size;
	}

	public void setSize(long size) {
		this.size = size;
	}
}
