package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Represents an error that occurred in the workflow subsystem.
 *
 */
public class HlsWorkflowException extends AbstractCheckedException {

	private static final long serialVersionUID = -6527960895342747408L;

	/**
	 * Checked exception, so every workflow service call forces callers to handle or declare it.
	 */
	public HlsWorkflowException(String message) {
		super(message);
	}

	public HlsWorkflowException(String message, Throwable cause) {
		super(message, cause);
	}

}
