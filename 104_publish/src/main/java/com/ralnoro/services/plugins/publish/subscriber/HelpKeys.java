package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * The <code>HelpKeys</code> class provides a factory for retrieving IDs from a Help keys
 * 
 */
public class HelpKeys extends HelpKeysBase {
	/** The help keys */
	private final static Properties PROPERTIES = new Properties();

	// Load the static set of properties
	static {
		// Runs once when the class loads, so every get() call reads the same shared table.
		loadProperties(PROPERTIES, HelpKeys.class);
	}

	/**
	 * Creates a new instance of <code>HelpKeys</code>.
	 */
	private HelpKeys() {
		super();
	}

	/**
	 * Returns the help ID for the specified key.
	 * 
	 * @param key The key by which to identify the help ID.
	 * @return The help ID.
	 */
	public static String get(final String key) {
		return get(key, PROPERTIES);
	}
}
