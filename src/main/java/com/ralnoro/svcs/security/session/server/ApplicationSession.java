/*
 * Holds an application session's identifier, user, creation date and logged-out flag as a mutable
 * bean. Equality and the hash code use the identifier alone, so instances built separately for the
 * same session match in sets and maps, whatever their other fields hold.
 */
package com.ralnoro.svcs.security.session.server;

import java.io.Serializable;
import java.util.Date;

/**
 * An application session (the web session of a user in an application): its identifier, user, start, and whether the user logged out (rather than the session timing out).
 */
public class ApplicationSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private String identifier;
	private String userId;
	private Date creationDate;
	private boolean loggedOut;

	/**
	 * Only the identifier is set here; the user id and creation date stay null and loggedOut stays
	 * false until they are set.
	 */
	public ApplicationSession(String identifier) {
		this.identifier = identifier;
	}

	public String getIdentifier() {
		return identifier;
	}

	/**
	 * Changing the identifier changes the hash code, so do not call this while the session sits in
	 * a hash-based set or map.
	 */
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getCreationDate() {
		return creationDate;
	}

	public void setCreationDate(Date creationDate) {
		this.creationDate = creationDate;
	}

	public boolean isLoggedOut() {
		return loggedOut;
	}

	public void setLoggedOut(boolean loggedOut) {
		this.loggedOut = loggedOut;
	}

	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + (identifier == null ? 0 : identifier.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ApplicationSession)) {
			return false;
		}
		ApplicationSession other = (ApplicationSession) obj;
		// Two sessions whose identifiers are both null count as equal.
		return (identifier == null ? other.identifier == null : identifier.equals(other.identifier));
	}

	@Override
	public String toString() {
		return "ApplicationSession[" + "identifier=" + identifier + ", " + "userId=" + userId + ", " + "creationDate=" + creationDate + ", " + "loggedOut=" + loggedOut + "]";
	}
}
