package com.ralnoro.util.transforms;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>
 * RB is the resource bundle for an embedded package
 * <p>
 * ResourceBundle will always be Resources
 */
public final class RB extends RBBase {
	
	/**
	 * the default instance
	 */
	private static RB rb;

	static {
		// The single shared instance is built during class initialization, before any static
		// lookup can run.
		rb = new RB();
	}
	
	/**
	 * construct an RB
	 */
	public RB() {
		// Every lookup uses the bundle base name "Resources".
		super("Resources");		//$NON-NLS-1$
	}
	
	/**
	 * Returns a message from the resource bundle.
	 * This form is used when the key is built from a class prefix and a sub key.
	 *
	 * @param classKey Class name Prefix
	 * @param subKey Key within the resource bundle
	 * @return The String value
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The key is a plain concatenation, so classKey must end with its own separator, as in
		// "ObjectArrayToStringArrayTransform." plus "notAnInstance.txt".
		return rb._getStringResource(classKey + subKey);
	}

	/**
	 * Returns a message from the resource bundle.
	 * This form is used when the key is built from a class prefix and a sub key.
	 *
	 * @param classKey Class name Prefix
	 * @param subKey Key within the resource bundle
	 * @param locale The locale to look up the message for
	 * @return The String value
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		// This is the same concatenated key, looked up for the given locale.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/**
	 * Returns a message from the resource bundle.
	 *
	 * @param key Message key
	 * @return The String value
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Returns a message from the resource bundle.
	 *
	 * @param key Message key
	 * @param locale The locale to look up the message for
	 * @return The String value
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}


    /**
     * Returns the ResourceBundle for this class.
     *
     * @return The ResourceBundle
     */
    public static ResourceBundle getResources() {
        // This returns the bundle held by the shared instance.
        return rb._getResources();
    }
	
}
