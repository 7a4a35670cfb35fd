package com.ralnoro.svcs.execution.results.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Thrown when a results manifest cannot be read as a manifest.
 */
public class ManifestFormatException extends AbstractCheckedException {
	private static final long serialVersionUID = 1L;

	public ManifestFormatException(String message) {
		super(message);
	}

	/**
	 * Keep the parser's failure as the cause, so the reason the manifest was refused is not lost.
	 */
	public ManifestFormatException(String message, Throwable cause) {
		super(message, cause);
	}
}
