/*
 * Static facade over one shared RB instance built on the bundle base name "Resources". The two-key
 * overloads join their keys with no separator, for example "Mutex." plus "notOwner.ex.txt".
 * getResources hands out the bundle, which other classes keep in static fields.
 */
package com.ralnoro.services.events.broker.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *The RB class extends the RBBase class to handle exception messages for the
 * EventBroker. 
 */

public final class RB extends RBBase {

	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	public static String getStringResource(String classKey, String subKey) {
    	return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale locale) {
    	return rb._getStringResource(classKey + subKey, locale);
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
