/*
 * Gives static access to one shared resource lookup, created when the class loads, over the bundle
 * named "Resources".
 */
package com.ralnoro.taglib.servlet.tbeans.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    private static RB rb = new RB();
	
    
    public RB() {
		super("Resources");
    }
	
	/**
	 * The prefix and key are joined directly with no separator. For example, prefix "a." and key
	 * "b" look up "a.b".
	 */
	public static String getStringResource(String keyPrefix, String key) {
		return rb._getStringResource(keyPrefix + key);
	}
	public static String getStringResource(String keyPrefix, String key, Locale locale) {
		return rb._getStringResource(keyPrefix + key, locale);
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
