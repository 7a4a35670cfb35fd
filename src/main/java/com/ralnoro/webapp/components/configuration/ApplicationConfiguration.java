package com.ralnoro.webapp.components.configuration;

import java.util.Map;

/**
 * A web application's start-up configuration: top-level parameters and named maps of
 * parameters, read once from the application's configuration file (see
 * {@link com.ralnoro.webapp.components.configuration.impl.XMLAppConfiguration}). The names of the
 * maps and their keys are in {@link AppConfigurationConstants}.
 */
public interface ApplicationConfiguration {

	/**
	 * @param name the map's name
	 * @return the map of that name (name to String value), unmodifiable; null when there is none
	 */
	public Map getMap(String name);

	/**
	 * @param mapName the map's name
	 * @param valueName the key within the map
	 * @return the value as a String, or null when the map or the key is missing
	 */
	public String getValueFromMap(String mapName, String valueName);
}
