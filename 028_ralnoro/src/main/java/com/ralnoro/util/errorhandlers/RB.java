/*
 * Looks up localized strings for this package from the "Resources" bundle through one shared RB
 * instance, whose inherited lookup methods all the static methods call.
 */
package com.ralnoro.util.errorhandlers;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Handles all resources for the error handler package.
 *
 */
public final class RB extends RBBase {

    /**
     * Built when the class loads, so every static lookup uses this one instance.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * Joins prefix and key with no separator, so the prefix needs its own trailing dot:
     * "JOptionPaneErrorHandler." plus "validationError.txt" gives
     * "JOptionPaneErrorHandler.validationError.txt".
     */
    public static String getStringResource(String root, String key) {
        return rb._getStringResource(root + key);
    }

    public static String getStringResource(String root, String key, Locale locale) {
        return rb._getStringResource(root + key, locale);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
