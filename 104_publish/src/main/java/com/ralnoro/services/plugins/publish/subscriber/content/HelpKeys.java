package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * Map internal keys to the help keys.
 */
public class HelpKeys extends HelpKeysBase {

	private static final Properties PROPERTIES = new Properties();
	static {
		// Properties load once when the class is first used, before any call to get.
		loadProperties(PROPERTIES, HelpKeys.class);
	}
	
	/**
	 * Constructor; this class is static so prohibit instantiating it.
	 */
	private HelpKeys() {
	}
	
	/**
	 * Returns the help key that matches the given internal key.
	 * @param key the internal key.
	 * @return the help key that matches the given internal key.
	 */
	public static String get(final String key) {
		// Lookup and handling of unknown keys are left to HelpKeysBase.
		return get(key, PROPERTIES);
	}
	
}
