package com.ralnoro.graphics.components;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * The texts of the chart components, from Resources.properties beside this class.
 */
public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    /** The text under classKey + subKey. */
    public static String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }

    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }
}
