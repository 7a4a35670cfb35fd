package com.ralnoro.net.jdbc;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle class for the jdbc package. Provides convenient static
 * methods for obtaining string resources from the "Resources" bundle.
 * 
 */
public final class RB extends RBBase {

    /**
     * One shared instance answers every static lookup, set up when the class is first loaded.
     */
    private static RB rb = new RB();

    /**
	 * Creates the resource bundle instance
	 *  
	 */
    public RB() {
        // The bare base name "Resources" is resolved by RBBase.
        super("Resources");
    }

    /**
	 * Returns the string resource whose key is the concatenation of classKey
	 * and subKey in the default locale, e.g.:
	 * 
	 * <pre>
	 * myPanel.setTitle(RB.getStringResource(myPanel.getClassName(),
	 * 		&quot;.titleText&quot;));
	 * </pre>
	 * 
	 * @param classKey
	 *                   class name corresponding to the object containing the
	 *                   field of concern
	 * @param subKey
	 *                   name of the field in question
	 * @return the string corresponding to the class/property in the default
	 *         locale
	 */
    public static String getStringResource(String classKey, String subKey) {
        // There is no separator between the two keys, so subKey must begin with a dot.
        return rb._getStringResource(classKey + subKey);
    }

    /**
	 * Returns the string resource whose key is the concatenation of classKey
	 * and subKey in the supplied locale, e.g.:
	 * 
	 * <pre>
	 * myPanel.setTitle(RB.getStringResource(myPanel.getClassName(),
	 * 		&quot;.titleText&quot;, locale));
	 * </pre>
	 * 
	 * @param classKey
	 *                   class name corresponding to the object containing the
	 *                   field of concern
	 * @param subKey
	 *                   name of the field in question
	 * @param locale
	 *                   locale to use when looking up the string
	 * @return the string corresponding to the class/property in the supplied
	 *         locale
	 * @see java.util.Locale
	 */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        // Same concatenation as above, looked up in the given locale.
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
	 * Returns the string resource corresponding to the specified key in the
	 * default locale.
	 * 
	 * @param key
	 *                   property name in the resource bundle
	 * 
	 * @return the string corresponding to the key in the default locale
	 */
    public static String getStringResource(String key) {
        // The key is used exactly as given.
        return rb._getStringResource(key);
    }

    /**
	 * Returns the string resource corresponding to the specified key in the
	 * supplied locale.
	 * 
	 * @param key
	 *                   property name in the resource bundle
	 * @param locale
	 *                   locale to use when looking up the string
	 * @return the string corresponding to the key in the supplied locale
	 * @see java.util.Locale
	 */
    public static String getStringResource(String key, Locale locale) {
        // Looked up in the given locale, not the default one.
        return rb._getStringResource(key, locale);
    }

    /**
	 * Returns the resource bundle being accessed by this class, for convenient
	 * access to non-string resources.
	 * 
	 * @return resource bundle being accessed
	 */
    public static ResourceBundle getResources() {
        // Gives access to non-string resources through the shared instance.
        return rb._getResources();
    }

}
