package com.ralnoro.entities.edit.visuals.swing;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is used by the classes in this package to retrieve their related
 * string message key values for their resource bundle.
 */
public final class RB extends RBBase {
	/**
	 * One shared instance; all static lookups go through it.
	 */
	private static RB rb = new RB();
	public RB() {
		super("Resources");
	}
	public static String getStringResource(String classKey, String subKey) {
		// Keys are the class key and subkey joined with nothing between, for example
		// "EntityPropertySheet." with "title" gives "EntityPropertySheet.title".
		return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
	}
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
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
