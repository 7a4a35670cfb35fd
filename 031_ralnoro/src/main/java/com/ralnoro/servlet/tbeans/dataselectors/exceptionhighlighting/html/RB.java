/*
 * Serves this package's localized strings statically through a single RB instance, created when
 * the class loads and bound to the base name "Resources". Each method forwards to RBBase. The
 * key-and-tail forms join the two strings with no separator, so "A" and "_B" look up "A_B". The
 * Locale overloads pass the given locale on.
 */
package com.ralnoro.servlet.tbeans.dataselectors.exceptionhighlighting.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

    public static java.lang.String getStringResource( java.lang.String key, java.lang.String tail ) {
        return rb._getStringResource(key + tail);
    }

    public static java.lang.String getStringResource( java.lang.String key, java.lang.String tail, Locale locale ) {
        return rb._getStringResource(key + tail, locale);
    }

    public static java.lang.String getStringResource( java.lang.String key ) {
        return rb._getStringResource(key);
    }

    public static java.lang.String getStringResource( java.lang.String key, Locale locale ) {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
