/*
 * Fetches resource strings through one shared RB built on the base name "Resources"; each static
 * method forwards to that instance, optionally with a Locale.
 */
package com.ralnoro.sasserver.imdb;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    /**
     * Created at class initialization, so the static methods need no setup call first.
     */
    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }

    // The resource key is classKey followed by subKey
    public static String getStringResource(String classKey, String subKey) {
        // Keys are joined with no separator: "IMDB." plus "Title" looks up "IMDB.Title".
        return rb._getStringResource(classKey + subKey);
    }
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
