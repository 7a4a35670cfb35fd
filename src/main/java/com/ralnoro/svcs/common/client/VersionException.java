package com.ralnoro.svcs.common.client;

/**
 * Thrown when a versioning operation cannot be done on an object (not versioned, no such version, ...).
 */
public class VersionException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	/**
	 * Checked, so every caller of a versioning operation must catch or declare it.
	 */
	public VersionException(String message) {
		super(message);
	}

	public VersionException(String message, Throwable cause) {
		super(message, cause);
	}
}
