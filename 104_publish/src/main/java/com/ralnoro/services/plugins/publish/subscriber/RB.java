package com.ralnoro.services.plugins.publish.subscriber;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class handles retrieval of locale-sensitive resources from the
 * "Resources" bundle.
 */

public final class RB extends RBBase {

    /**
     * The single instance referenced by clients.
     */
    private static RB rb = new RB();

    /**
     * Creates the holder of the resource bundle.
     */

    public RB() {
        super("Resources");
    }

    /**
     * Returns the string value for a specified class key (name) and subkey.
     *
     * @param classKey The string representing the class name.
     * @param subKey   The key to retrieve.
     * @return The string value.
     */
    public static String getStringResource(
                                           final String classKey,
                                           final String subKey) {
        // The two keys are joined with no separator, so classKey must already end with any
        // delimiter it needs. For example, "PersonSelectPanel." + "prompt.txt" gives the key
        // "PersonSelectPanel.prompt.txt".
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Returns the string value for a specified class key (name) and subkey for
     * the specified locale. This method should be used to reduce reliance on the
     * default locale and to allow runtime locale switching.
     *
     * @param classKey The string representing the class name.
     * @param subKey   The key to retrieve.
     * @param locale   The locale used by the resource bundle lookup.
     * @return The string value.
     */
    public static String getStringResource(
                                           final String classKey,
                                           final String subKey,
                                           final Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }

    /**
     * Returns the string value for a specified key.
     *
     * @param key A fully-qualified key.
     * @return The string value.
     */
    public static String getStringResource(
                                           final String key) {
        return rb._getStringResource(key);
    }

    /**
     * Returns the string value for a specified key and locale.
     *
     * @param key    A fully-qualified key.
     * @param locale The locale used by the resource bundle lookup.
     * @return The string value.
     */
    public static String getStringResource(
                                           final String key,
                                           final Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Returns the resource bundle for this plugin. This method can be used to
     * retrieve resource content not currently handled by getStringResource(),
     * such as arrays.
     * 
     * @return The resource bundle.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
