package com.ralnoro.entities.edit.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* This is the global resource class for edit.visuals. It maps to the global
* Resources.properties file that is packaged with edit.visuals.
*/
public final class RB extends RBBase {
    /**
     * A single shared instance serves every static accessor below.
     */
    private static RB rb = new RB();

    public RB() {
        // Names the base bundle that all lookups in this class resolve against.
        super("Resources");
    }

    /**
    * Convenience method to return a String from the resource bundle.
    */
    public static String getStringResource(String classKey,String subKey) {
        // The class key and sub key are joined with no separator, so the class key must carry its
        // own trailing dot, as in "EntityEditors." plus "missingResource.pd.txt".
        return rb._getStringResource(classKey+subKey);
    }

    /**
    * Convenience method to return a String from the resource bundle.
    */
    public static String getStringResource(String classKey,String subKey,Locale locale) {
        return rb._getStringResource(classKey+subKey, locale);
    }

    /**
    * Convenience method to return a String from the resource bundle.
    */
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }

    /**
    * Convenience method to return a String from the resource bundle.
    */
    public static String getStringResource(String key,Locale locale) {
        return rb._getStringResource(key, locale);
    }

    /**
    * Convenience method which returns the ResourceBundle .
    */
    public static ResourceBundle getResources() {
        return rb._getResources();
    }
}
