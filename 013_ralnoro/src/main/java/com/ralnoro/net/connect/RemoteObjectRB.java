package com.ralnoro.net.connect;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle class for the remote object support of the connect package.
 * Provides convenient static methods for obtaining string resources from the
 * "RemoteObjectResources" bundle.
 */
public final class RemoteObjectRB extends RBBase {

    /**
     * A single shared instance serves every static lookup, so the bundle is set up once when the
     * class is first loaded.
     */
    private static RemoteObjectRB rb = new RemoteObjectRB();

    /**
	 * Creates the resource bundle instance
	 *  
	 */
    public RemoteObjectRB() {
        // The bundle base name is given without a package, so how it resolves to a class or file
        // is left to RBBase.
        super("RemoteObjectResources");
    }

    /**
	 * Returns the string resource whose key is the concatenation of classKey
	 * and subKey in the default locale, e.g.:
	 * 
	 * <pre>
	 * myPanel.setTitle(RemoteObjectRB.getStringResource(myPanel.getClassName(), ".titleText"));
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
        // The two keys are joined with no separator, so the subKey must bring its own leading dot,
        // as ".titleText" does in the example.
        return rb._getStringResource(classKey + subKey);
    }

    /**
	 * Returns the string resource whose key is the concatenation of classKey
	 * and subKey in the supplied locale, e.g.:
	 * 
	 * <pre>
	 * myPanel.setTitle(RemoteObjectRB.getStringResource(myPanel.getClassName(), &quot;.titleText&quot;, locale));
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
        // Same plain concatenation as the default-locale form, with the lookup done in the given
        // locale.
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
        // The key is used exactly as given, with nothing added.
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
        // Lookup in the given locale rather than the default one.
        return rb._getStringResource(key, locale);
    }

    /**
	 * Returns the resource bundle being accessed by this class, for convenient
	 * access to non-string resources.
	 * 
	 * @return resource bundle being accessed
	 */
    public static ResourceBundle getResources() {
        // Hands out the bundle behind the shared instance, for resources that are not strings.
        return rb._getResources();
    }

}
