package com.ralnoro.services.deployment;

import com.ralnoro.services.ServiceException;

/**
 * Signals a failure while importing a service deployment.
 * 
 */
public class ServiceDeploymentImportException extends ServiceException {

	/**
	 * This is fixed so that serialized instances stay compatible across builds.
	 */
	private static final long serialVersionUID = 3075352427312004160L;

	private static final String DEFAULT_MESSAGE =
		RB.getStringResource(
			"ServiceDeploymentImportException.msgDefault.txt");

	/**
	 * Constructs an instance with a default message.
	 */
	public ServiceDeploymentImportException() {

		super(DEFAULT_MESSAGE);
	}

	/**
	 * Constructs an instance with an associated source.
	 * 
	 * @param throwable
	 *            underlying cause of this exception.
	 */
	public ServiceDeploymentImportException(Throwable throwable) {

		super(throwable);
	}

	/**
	 * Constructs an instance with a customized message.
	 * 
	 * @param message
	 *            description of this exception.
	 */
	public ServiceDeploymentImportException(String message) {

		// A null cause is passed so that this is equivalent to constructing with a message only.
		this(null, message);
	}

	/**
	 * Constructs an instance with a customized message and an associated
	 * source.
	 * 
	 * @param throwable
	 *            underlying cause of this exception.
	 * @param message
	 *            description of this exception.
	 */
	public ServiceDeploymentImportException(Throwable throwable,
		String message) {

		super(throwable, message);
	}
}
