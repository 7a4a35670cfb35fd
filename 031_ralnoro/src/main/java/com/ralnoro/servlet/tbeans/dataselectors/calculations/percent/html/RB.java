/*
 * Gives static access to this package's message strings through one RB instance, created at class
 * load with the base name "Resources". Each static method forwards to the matching RBBase method.
 * The key-and-tail forms join both strings with nothing between, so "A" and "_B" look up "A_B".
 */
package com.ralnoro.servlet.tbeans.dataselectors.calculations.percent.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static String getStringResource( String key, String tail ) {
        return rb._getStringResource(key + tail);
    }

    public static String getStringResource( String key, String tail, Locale locale ) {
        return rb._getStringResource(key + tail, locale);
    }

    public static String getStringResource( String key ) {
        return rb._getStringResource(key);
    }

    public static String getStringResource( String key, Locale locale ) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
