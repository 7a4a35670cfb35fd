package com.ralnoro.hls.drugdev.svcs.setup.client.exception;

/**
 * Signals that a setup step (organization, users, folders, privileges, roles) fails, or the profile is not recognized.
 */
public class SetupException extends Exception {

	/**
	 * Extends Exception directly, outside the AbstractCheckedException hierarchy the service
	 * exceptions share.
	 */
	private static final long serialVersionUID = 1L;

	public SetupException(String message) {
		super(message);
	}

	public SetupException(String message, Throwable cause) {
		super(message, cause);
	}
}
