package com.ralnoro.taglib.servlet.tbeans.menubar;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle access for this package, backed by one shared instance created when the class
 * loads.
 */
public final class RB extends RBBase {
 
	/**
	 * The resource bundle for this package.
	 */
	private static RB rb = new RB();

	/**
	 * Creates the resource bundle for this package.
	 */
	public RB() {
		super("Resources"); 
	}

	/**
	 * Gets a string from the resource bundle for the specified key and the
	 * current locale.
	 * @param classKey The classKey is usually the name of the class concatenated
	 * with the subKey for the given message.
	 * @param subKey The subKey is usually the name of the method in which the 
	 * message is thrown.
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Gets a string from the resource bundle for the specified locale
	 * and the specified key.
	 *
	 * @param classKey The classKey is usually the name of the class concatenated
	 * with the subKey for the given message.
	 * @param subKey The subKey is usually the name of the method in which the 
	 * message is thrown.
	 */
	public static String getStringResource(String classKey, String subKey,
												  Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}
	/**
	 * Gets a string from the resource bundle for the specified key and the
	 * current locale.
	 * @param key The key for the message.
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Gets a string from the resource bundle for the specified key and
	 * locale.
	 * @param key The key for the message.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the <code>ResourceBundle</code> for the default locale.
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
