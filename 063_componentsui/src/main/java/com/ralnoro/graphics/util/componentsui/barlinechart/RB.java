package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource accessor for this package, built on RBBase with the bundle name "Resources".
 */
public final class RB extends RBBase {

    private static RB rb;

    static {
        // One shared instance is created at class load and used by every static lookup.
        rb = new RB();

    }

    /**
     * Constructs the accessor object for the resource bundle for this package.
     */
    public RB() {
        super("Resources");
    }

    /**
     * static utility method to access RB strings
     */
    public static String getStringResource(String classKey, String subKey) {
        // Keys are the class key and subkey joined together, so "BarLineChartPropertiesDialog."
        // plus "BarProperties.txt" reads "BarLineChartPropertiesDialog.BarProperties.txt".
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Returns the string value of property <code>key</code> from the current
     * Resources property file that matches the default locale.
     * <p>
     * @param key The key matching the string value to be returned.
     * @return A string value corresponding to the key.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the string value of property <code>key</code> from the current
     * Resources property file that matches the given locale.
     * <p>
     * @param key The key matching the string value to be returned.
     * @param locale The <code>Locale</code> matching the desired
     * <code>ResourceBundle</code> to query.
     * @return A string value corresponding to the key.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Retrieves the current <code>ResourceBundle</code> in use that matches the
     * default locale.
     * <p>
     * @return The current <code>ResourceBundle</code> in use for this package
     * for the default locale as defined by a call to
     * <code>Locale.getDefault()<code>.
     * @see java.util.Locale#getDefault()
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
