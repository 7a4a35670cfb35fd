/*
 * Abstract base of User and Group, holding the fields both share: an id, a display name, a
 * description and creation and change dates. All fields start null and are filled through the
 * setters. No equals or hashCode is defined here, so sets of identities compare objects, not ids.
 */
package com.ralnoro.svcs.identity.client;

import java.io.Serializable;
import java.util.Date;

/**
 * A user or group known to the identity service: its id, the name to show, its description and
 * when it was created and last changed.
 */
public abstract class Identity implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String displayName;
	private String description;
	/**
	 * The setters and getters pass these Date references through as they are, so a caller that
	 * changes a returned Date changes this identity.
	 */
	private Date createdDate;
	private Date modifiedDate;

	public Identity() {
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Date getCreatedDate() {
		return createdDate;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public Date getModifiedDate() {
		return modifiedDate;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	@Override
	public String toString() {
		// User and Group override this and print only some of these fields.
		return "Identity[" + "id=" + id + ", " + "displayName=" + displayName + ", " + "description=" + description + ", " + "createdDate=" + createdDate + ", " + "modifiedDate=" + modifiedDate + "]";
	}
}
