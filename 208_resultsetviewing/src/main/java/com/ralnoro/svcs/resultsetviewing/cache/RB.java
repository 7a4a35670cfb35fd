/*
 * Exposes static lookups of localized strings from the bundle named "Resources", each delegating
 * to one shared instance created when the class loads.
 */
package com.ralnoro.svcs.resultsetviewing.cache;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    private static RB rb = new RB();
    public RB() {
        super("Resources");
    }
    /**
     * The key is clazz and s joined with no separator, so clazz "Foo" and s "title" look up
     * "Footitle".
     */
    public static String getStringResource(String clazz, String s) {
        return rb._getStringResource(clazz + s);
    }
    public static String getStringResource(String clazz, String s, Locale loc) {
        return rb._getStringResource(clazz + s, loc);
    }
    public static String getStringResource(String s) {
        return rb._getStringResource(s);
    }
    public static String getStringResource(String s, Locale loc) {
        return rb._getStringResource(s, loc);
    }
    public static ResourceBundle getResources() {
        return rb._getResources();
    }

}
