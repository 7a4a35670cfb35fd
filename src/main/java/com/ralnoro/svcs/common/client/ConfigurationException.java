package com.ralnoro.svcs.common.client;

/**
 * Thrown when a service is set up wrongly: a missing setting, definition or resource it needs.
 */
public class ConfigurationException extends AbstractRuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Unchecked, so callers need neither catch nor declare it.
	 */
	public ConfigurationException(String message) {
		super(message);
	}

	public ConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}
