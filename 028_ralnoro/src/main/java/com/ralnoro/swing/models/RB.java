package com.ralnoro.swing.models;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB, provides access to the Resources that maps to specific Locales.
 */
public final class RB extends RBBase {
    /**
     * Shared instance.
     */
    private static RB rb = new RB();

    /**
     * Create this subclass of RBBase for the "Resources" bundle.
     */
    public RB() {
        // All lookups go to the bundle named "Resources".
        super("Resources");
    }

    /**
     * Delivers the string for the key made of subPathname followed by name.
     * @param subPathname the first part of the key
     * @param name the last part of the key
     * @return the string found for the key.
     */
    public static String getStringResource(String subPathname, String name) {
      // The key is the two parts joined with no separator, so subPathname must end with its own
      // dot.
      return rb._getStringResource(subPathname + name);
    }

    /**
     * Delivers the string for the key made of subPathname followed by name.
     * @param subPathname the first part of the key
     * @param name the last part of the key
     * @param locale will be used in place of default Locale
     * @return the string found for the key.
     */
    public static String getStringResource(String subPathname, String name,
        Locale locale) {
      return rb._getStringResource(subPathname + name, locale);
    }

    /**
     * Delivers a string from the passed-in key.
     * @return the string found for the key.
     */
    public static String getStringResource(String key) {
      return rb._getStringResource(key);
    }

    /**
     * Delivers a string from the passed-in key and locale.
     * @return the string found for the key.
     */
    public static String getStringResource(String key, Locale locale) {
      return rb._getStringResource(key, locale);
    }

    /**
     * The ResourceBundle from the RB.
     */
    public static ResourceBundle getResources() {
      return rb._getResources();
    }

}
