/*
 * Gives static access to a resource bundle named "Resources" through one shared RB instance; the
 * two-part forms join a class prefix and a sub-key before the lookup, and some forms also take a
 * Locale.
 */
package com.ralnoro.lang;

public final class RB extends com.ralnoro.util.RBBase
{
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	public static String getStringResource(String classKey, String subKey) {
		// For example, ("LongData.", "description.txt") looks up the key
		// "LongData.description.txt".
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, java.util.Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, java.util.Locale locale) {
		return rb._getStringResource(key, locale);
	}

	public static java.util.ResourceBundle getResources() {
		return rb._getResources();
	}
}
