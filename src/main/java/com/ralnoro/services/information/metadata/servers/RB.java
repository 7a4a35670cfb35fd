/*
 * Gives static access to the strings and bundle named "Resources" through one shared RB instance,
 * to which every static method delegates.
 */
package com.ralnoro.services.information.metadata.servers;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	}
	
	/**
	 * The two parts are joined with nothing between them, so a pkg of "A" and a key of ".Name.txt"
	 * look up "A.Name.txt".
	 */
	public static String getStringResource(String pkg, String key) {
		return rb._getStringResource(pkg + key);
	}
	
	public static String getStringResource(String pkg, String key, Locale locale) {
		return rb._getStringResource(pkg + key, locale);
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
