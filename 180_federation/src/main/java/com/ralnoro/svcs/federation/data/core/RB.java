package com.ralnoro.svcs.federation.data.core;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides an interface to the proxy resource bundle objects
 *
 */
public final class RB extends RBBase {

	/** The resource bundle object */
	private static RB rb = new RB();

	/**
	 * Default constructor: Loads the resource bundle
	 */
    public RB() {
        // The bundle base name is fixed; every lookup through this class reads the same bundle.
        super("Resources");
    }

    /**
     * Returns the string resource associated with the specified class name and
     * key.
     *
     * @param className The class for which the string is being looked up.
     * @param key The key for which the string is being looked up.
     * @return string The associated string resource.
     */
    public static String getStringResource(String className, String key) {
        // The class name and key are joined with no separator, so "Foo" and "Bar" look up the key
        // "FooBar".
        return rb._getStringResource(className+key);
    }

    /**
     * Returns the string resource associated with the specified class name and
     * key.
     *
     * @param className The class for which the string is being looked up.
     * @param key The key for which the string is being looked up.
     * @param locale The locale for which the string is being looked up.
     * @return See above.
     */
    public static String getStringResource(
        String className,
        String key,
        Locale locale) {
        // Same joined key as the two-argument form, resolved for the given locale.
        return rb._getStringResource(className+key,locale);
    }

    /**
     * Returns the string resource associated with the specified key.
     *
     * @param key The key for which the string is being looked up.
     * @return string The associated string resource.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the string resource associated with the specified key.
     *
     * @param key The key for which the string is being looked up.
     * @param locale The locale for which the string is being looked up.
     * @return The associated string resource.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key,locale);
    }

    /**
     * Returns the ResourceBundle for the calling class
     */
    public static ResourceBundle getResources() {
        // All static lookups share the one instance created when the class loads.
        return rb._getResources();
    }
}
