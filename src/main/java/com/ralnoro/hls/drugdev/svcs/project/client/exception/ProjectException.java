package com.ralnoro.hls.drugdev.svcs.project.client.exception;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Base of the checked exceptions of the project services.
 */
public abstract class ProjectException extends AbstractCheckedException {

	/**
	 * Abstract, so only the subclasses are thrown; catching this base covers every project
	 * failure.
	 */
	private static final long serialVersionUID = 1L;

	public ProjectException(String message) {
		super(message);
	}

	public ProjectException(String message, Throwable cause) {
		super(message, cause);
	}
}
