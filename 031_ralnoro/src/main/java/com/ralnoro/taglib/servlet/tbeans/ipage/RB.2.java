package com.ralnoro.taglib.servlet.tbeans.ipage;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle de jour 
 *
 */
public final class RB extends RBBase {
    private static RB rb;

    static {
	// The single instance is created once when the class loads and is shared by all the static
	// lookups.
	rb = new RB();        
    }

    /**
     * Set the base name for this bundle.
     */
    public RB() {
        // Strings are loaded from the bundle with base name "Resources" in this class's package
        // context.
        super("Resources");
    }

    /**
     * Retrieve an element using a key built from two sub-keys.
     * @param classKey  The first part of the sub-key.
     * @param subKey    The second part of the sub-key.
     *
     * @return The resource string stored under the concatenation of classKey and subKey.
     */
    public static String getStringResource(String classKey, String subKey) {
	// Keys are joined with no separator, so "IMenuTag." plus "nestedWarning.txt" looks up
	// "IMenuTag.nestedWarning.txt". For that reason each class key ends in a dot.
	return (String)rb._getStringResource(classKey+subKey);
    }

    /**
     * Retrieve an element using a key built from two sub-keys.
     * @param classKey  The first part of the sub-key.
     * @param subKey    The second part of the sub-key.
     * @param locale    The current locale information.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
	// This form uses the request locale, and the tags use it for their error messages.
	return (String)rb._getStringResource(classKey+subKey,locale);
    }

    /**
     * Retrieve an elemement from this resource bundle.
     * @param key The identifier of the element to be retrieved.
     */
    public static String getStringResource(String key) {
	return rb._getStringResource(key);
    }

    /**
     * Retrieve an elemement from this resource bundle.
     * @param key The identifier of the element to be retrieved.
     * @param locale The locale information for this request.
     */
    public static String getStringResource(String key, Locale locale) {
	return rb._getStringResource(key,locale);
    }

    /**
     * Retrieve this resource bundle.
     */
    public static ResourceBundle getResources() {
	return rb._getResources();
    }
}
