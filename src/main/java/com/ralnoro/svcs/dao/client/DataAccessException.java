package com.ralnoro.svcs.dao.client;

import com.ralnoro.svcs.common.client.AbstractRuntimeException;

/**
 * Thrown when stored data cannot be read or written.
 */
public class DataAccessException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Subclasses tell optimistic and pessimistic lock failures apart; catching this type catches
	 * both.
	 */
	public DataAccessException(String message) {
		super(message);
	}

	public DataAccessException(String message, Throwable cause) {
		super(message, cause);
	}
}
