package com.ralnoro.solutions.app.visuals.formulaeditor;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    public RB() {
        super("Resources");
    }

    /**
     * Shared instance behind the static lookup methods, created when the class loads so they work
     * without an instance.
     */
    private static RB rb = new RB();

    /**
     * Gets a string resource, assuming that the key is comprised of the base resource key and a
     * sub-key.
     * 
     * @param rbBaseKey The string resource base key.
     * @param rbSubKey The string resource sub-key.
     * @return The string resource.
     * @throws IllegalArgumentException if the key is null.
     * @throws MissingResourceException if the key is not found in the resource to which this class
     *         is
     *         bound.
     */
    public static String getStringResource(String rbBaseKey, String rbSubKey) {
        // The two parts are joined with no separator, for example "SESDataSourcesTab." and
        // "InsertTextLabel.txt".
        return rb._getStringResource(rbBaseKey + rbSubKey);
    }

    /**
     * Similar to {link {@link #getStringResource(String, String)}, but returns a localized string
     * resource with the specified locale.
     * 
     * @param rbBaseKey The string resource base key.
     * @param rbSubKey The string resource sub-key.
     * @param locale The locale.
     * @return The localized string resource.
     * @throws IllegalArgumentException if the key is null.
     * @throws MissingResourceException if the key is not found in the resource to which this class
     *         is
     *         bound.
     */
    public static String getStringResource(String rbBaseKey, String rbSubKey, Locale locale) {
        return rb._getStringResource(rbBaseKey + rbSubKey, locale);
    }

    /**
     * This static method gets a string resource.
     * It is similar to the base class method, but does not require an instance, so it can be called
     * from within constructors.
     * 
     * @param key The string resource key.
     * @return The string resource.
     * @throws IllegalArgumentException if the key is null.
     * @throws MissingResourceException if the key is not found in the resource to which this class
     *         is
     *         bound.
     */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
     * This static method, similar to {link {@link #getStringResource(String)}, returns a localized
     * string resource with the specified locale.
     * 
     * @param key The string resource base key.
     * @param locale The locale.
     * @return The localized string resource.
     * @throws IllegalArgumentException if the key is null.
     * @throws MissingResourceException if the key is not found in the resource to which this class
     *         is bound.
     */
    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
     * Gets the resource to which this class is bound.
     * 
     * @return The resource to which this class is bound.
     */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
