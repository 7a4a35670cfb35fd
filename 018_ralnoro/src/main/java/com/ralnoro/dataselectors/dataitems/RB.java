/*
 * Static lookups of strings and of the bundle, each forwarded to one shared instance, built at
 * class load, that passes "Resources" to RBBase.
 */
package com.ralnoro.dataselectors.dataitems;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /**
     * Keys are joined with no separator, so "Menu" and "Title" look up "MenuTitle".
     */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    /**
     * Joins the keys the same way, then looks up the result for the given locale.
     */
    public static String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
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
