package com.ralnoro.svcs.dao.client;

/**
 * Thrown when a lock guarding data cannot be taken or released.
 */
public class PessimisticLockException extends DataAccessException {
	private static final long serialVersionUID = 1L;

	/**
	 * Catch this before DataAccessException to handle lock failures apart from other ones.
	 */
	public PessimisticLockException(String message) {
		super(message);
	}

	public PessimisticLockException(String message, Throwable cause) {
		super(message, cause);
	}
}
