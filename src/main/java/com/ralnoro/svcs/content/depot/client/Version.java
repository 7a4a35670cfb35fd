/*
 * Holds one depot file version as a plain serializable bean: the empty constructor leaves every
 * field null, the setters fill them, and toString lists all five.
 */
package com.ralnoro.svcs.content.depot.client;

import java.io.Serializable;
import java.util.Date;

/**
 * A version of a depot file: its identifier and name (such as "1.2"), the comment it was checked in with, who made it and when.
 */
public class Version implements Serializable {
	/**
	 * Declared explicitly, so the serialized form does not rest on a hash computed from the class.
	 */
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String name;
	private String comment;
	private String createdBy;
	private Date createdDate;

	public Version() {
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

	public Date getCreatedDate() {
		return createdDate;
	}

	/**
	 * Keeps the given Date object itself, so later changes the caller makes to it show here.
	 */
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	@Override
	public String toString() {
		// Null fields print as "null", and the date uses Date's own toString in the default time
		// zone.
		return "Version[" + "identifier=" + identifier + ", " + "name=" + name + ", " + "comment=" + comment + ", " + "createdBy=" + createdBy + ", " + "createdDate=" + createdDate + "]";
	}
}
