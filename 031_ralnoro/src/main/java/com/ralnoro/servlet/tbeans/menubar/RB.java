/*
 * Gives static access to string resources through a single shared instance, created when the class
 * loads, whose constructor passes "Resources" to RBBase. The two-argument forms join prefix and
 * key, so prefix "menu." and key "title" look up "menu.title".
 */
package com.ralnoro.servlet.tbeans.menubar;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();
	
	public RB() {
		super("Resources");
	} // RB()


	public static String getStringResource(String prefix, String key) {
		return rb._getStringResource(prefix + key);
	}
	
	public static String getStringResource(String prefix, String key, Locale locale) {
		return rb._getStringResource(prefix + key, locale);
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
