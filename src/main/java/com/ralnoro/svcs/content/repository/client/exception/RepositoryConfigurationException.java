package com.ralnoro.svcs.content.repository.client.exception;

/**
 * Thrown when the repository is set up wrongly.
 */
public class RepositoryConfigurationException extends RepositoryRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Shares RepositoryRuntimeException with InternalRepositoryException as its base. Catch it by
	 * its own type to tell setup faults apart.
	 */
	public RepositoryConfigurationException(String message) {
		super(message);
	}

	public RepositoryConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
