package com.ralnoro.svcs.job.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when a value given to a job parameter is not valid; the message code names the rule broken.
 */
public class JobParameterValidationException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	private final String messageCode;

	/**
	 * The code is kept apart from the message text, so callers branch on the code alone.
	 */
	public JobParameterValidationException(String message, String messageCode) {
		super(message);
		this.messageCode = messageCode;
	}

	public String getMessageCode() {
		return messageCode;
	}
}
