/*
 * Looks up help keys from a properties table that is loaded once for this class.
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

public class HelpKeys extends HelpKeysBase {
	private static final Properties PROPERTIES = new Properties();
	
	static {
	    // Runs when the class loads, so every get call reads the same table that was filled once.
	    loadProperties(PROPERTIES, HelpKeys.class);
	}
	
	/**
	 * A private constructor leaves only the static lookup in use.
	 */
	private HelpKeys() {}
	
	public static String get(String key) {
		return get(key, PROPERTIES);
	}
	
}
