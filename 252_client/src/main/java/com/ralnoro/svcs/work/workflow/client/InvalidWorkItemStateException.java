/*
 * Checked exception holding a message plus an optional message code. Only the two-string
 * constructor sets the code; the others leave it null, so getMessageCode returns null for them.
 */
package com.ralnoro.svcs.work.workflow.client;

import com.ralnoro.svcs.common.client.AbstractCheckedException;

/**
 * Represents an error that occurred in the workflow subsystem.
 *
 */
public class InvalidWorkItemStateException extends AbstractCheckedException {

	private static final long serialVersionUID = -6527960895342747408L;


	private String messageCode;
	
	/**
	 * @return the message code
	 */
	public String getMessageCode() {
		return messageCode;
	}

	public InvalidWorkItemStateException(String message) {
		super(message);
	}

	/**
	 * Takes no cause, so a message code and a cause cannot be combined.
	 */
	public InvalidWorkItemStateException(String message, String messageCode) {
		super(message);
		this.messageCode = messageCode;
	}

	public InvalidWorkItemStateException(String message, Throwable cause) {
		super(message, cause);
	}

}
