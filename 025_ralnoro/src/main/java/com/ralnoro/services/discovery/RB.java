/*
 * Static lookups of locale-sensitive strings, each passed on to one shared instance built over the
 * "Resources" bundle name, whose inherited methods do the actual lookup.
 */
package com.ralnoro.services.discovery;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class to provide easy access to resource string information
 * that is locale sensitive.
 */
public final class RB extends RBBase {
    /**
     * Created once when the class loads; every static method below delegates to it.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }
    
    public static String getStringResource(String baseName, String key) {
    	// Joins prefix and key with no separator, so "err." and "io" look up "err.io".
    	return rb._getStringResource(baseName+key);
    }
    
    public static String getStringResource(String baseName, String key, Locale locale) {
    	return rb._getStringResource(baseName+key, locale);
    }
    
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
