package com.ralnoro.net;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class acts as a central controller for access to Resource Bundles.
 * <p>
 * RB is a convenience class which sits in front of ResourceBundle and provides easy access to the Resources bundle.
 * </p>
 *
 */
public final class RB extends RBBase {
	/**
	 * One shared instance serves every static lookup below, so all calls read the same "Resources"
	 * bundle.
	 */
	private static RB rb = new RB();

	/**
	 * Constructor that provides a link to the default Resource Bundle: Resources
	 *
	 */
	public RB() {
		super("Resources");
	}


	/** Retrieves a single string from the default Resource Bundle for this class.
	 * <p>
	 * @param classKey Top level key path to look for in the default resource. Typically this is "package.classname." as in "com.ralnoro.net.RB."
	 * @param subKey String key that is appended to the classKey forming the full look up key for the resource bundle.
	 * @return The value from the default resource bundle whos key matches the concatenation of <code>classKey + subKey</code>.
	 */
	public static String getStringResource(String classKey, String subKey) {
		// Keys are joined with no separator, so classKey must end with its own dot, e.g. "URL." +
		// "url.pd.txt" gives "URL.url.pd.txt".
		return rb._getStringResource(classKey + subKey);
	}


	/** Retrieves a single string from the specified Resource Bundle for this class.
	 * <p>
	 * @param classKey Top level key path to look for in the default resource. Typically this is "package.classname." as in "com.ralnoro.net.RB."
	 * @param subKey String key that is appended to the classKey forming the full look up key for the resource bundle.
	 * @param locale The Locale object of the Resource Bundle to use
	 * @return The value from the default resource bundle whos key matches the concatenation of <code>classKey + subKey</code>.
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// Same joined key as above, looked up in the bundle for the given locale.
		return rb._getStringResource(classKey + subKey, locale);
	}


	/** Retrieves a single string from the default Resource Bundle object passed in. 
	 * <p>
	 * @param key String key that is appended to the classKey forming the full look up key for the resource bundle.
	 * @return The value from the default resource bundle whose key matches <code>key</code>.
	 */
	public static String getStringResource(String key) {
		// The key is used as given, with no class prefix added.
		return rb._getStringResource(key);
	}


	/** Retrieves a single string from the specified Resource Bundle object passed in. 
	 * <p>
	 * @param key String key that is appended to the classKey forming the full look up key for the resource bundle.
	 * @param locale The Locale object of the Resource Bundle to use
	 * @return The value from the default resource bundle whose key matches <code>key</code>.
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}


	/**
	 * @return Returns the Resource Bundle object for the default locale of the system.
	 */
	public static ResourceBundle getResources() {
		// Returns the bundle held by the shared instance rather than loading a new one.
		return rb._getResources();
	}
}
