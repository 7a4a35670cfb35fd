package com.ralnoro.hls.drugdev.svcs.upgrade.client.exception;

/**
 * Signals that an upgrade step from 4.1.1 to 4.2 fails.
 */
public class UpgradeException extends Exception {

	/**
	 * Extends Exception directly, outside the AbstractCheckedException hierarchy.
	 */
	private static final long serialVersionUID = 1L;

	public UpgradeException(String message) {
		super(message);
	}

	public UpgradeException(String message, Throwable cause) {
		super(message, cause);
	}
}
