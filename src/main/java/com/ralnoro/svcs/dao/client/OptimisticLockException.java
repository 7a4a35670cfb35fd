package com.ralnoro.svcs.dao.client;

/**
 * Thrown when data was changed by someone else since it was read (its revision no longer matches).
 */
public class OptimisticLockException extends DataAccessException {
	private static final long serialVersionUID = 1L;

	/**
	 * Catch this before DataAccessException to handle a conflicting change apart from other
	 * failures.
	 */
	public OptimisticLockException(String message) {
		super(message);
	}

	public OptimisticLockException(String message, Throwable cause) {
		super(message, cause);
	}
}
