/*
 * Holds a library assigned in a compute session as a plain serializable bean, with unchecked
 * getters and setters and a toString that prints all four fields.
 */
package com.ralnoro.svcs.execution.library.client;

import com.ralnoro.svcs.execution.session.client.Session;
import java.io.Serializable;
import java.util.List;

/**
 * A library assigned in a compute session: the session, its reference name (libref), whether it is read-only, and its levels.
 */
public class LibraryDescriptor implements Serializable {
	private static final long serialVersionUID = 1L;

	private Session session;
	private String refName;
	/**
	 * False until set, so a descriptor that was never filled in reads as writable.
	 */
	private boolean readOnly;
	/**
	 * Stored and returned as given rather than copied, so a caller who changes the list changes
	 * this descriptor; it is null until set.
	 */
	private List<LibraryLevelInfo> levelInfo;

	/**
	 * Leaves every field null or false, so callers fill the descriptor through the setters.
	 */
	public LibraryDescriptor() {
	}

	public Session getSession() {
		return session;
	}

	public void setSession(Session session) {
		this.session = session;
	}

	public String getRefName() {
		return refName;
	}

	public void setRefName(String refName) {
		this.refName = refName;
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}

	public List<LibraryLevelInfo> getLevelInfo() {
		return levelInfo;
	}

	public void setLevelInfo(List<LibraryLevelInfo> levelInfo) {
		this.levelInfo = levelInfo;
	}

	@Override
	public String toString() {
		return "LibraryDescriptor[" + "session=" + session + ", " + "refName=" + refName + ", " + "readOnly=" + readOnly + ", " + "levelInfo=" + levelInfo + "]";
	}
}
