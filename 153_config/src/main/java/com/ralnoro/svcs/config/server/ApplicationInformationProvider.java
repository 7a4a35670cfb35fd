package com.ralnoro.svcs.config.server;

import java.util.Map;

/**
 * An interface implemented by classes that provide some application information values.
 * Beans implementing it are picked up by the application information service, which
 * exposes the values they return.
 */
public interface ApplicationInformationProvider {
	/**
	 * Returns a map of information about the application that should be made available.
	 * 
	 * @return keys with optional values, or null if no information is provided.
	 */
	public Map<String, String> getApplicationInformation();
}
