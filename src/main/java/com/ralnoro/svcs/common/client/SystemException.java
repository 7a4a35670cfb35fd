package com.ralnoro.svcs.common.client;

/**
 * Thrown on a fault of the platform itself (an encoding the JVM lacks, a state the code never expects).
 */
public class SystemException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so it passes up through any caller undeclared.
	 */
	public SystemException(String message) {
		super(message);
	}

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}
}
