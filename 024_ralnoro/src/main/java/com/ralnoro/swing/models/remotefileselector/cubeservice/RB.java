/*
 * Static lookups of localized strings through one shared instance built on the bundle name
 * "Resources". Each two-part overload joins its prefix and sub key, so "CubeServiceModel." plus
 * "topLevelName.txt" looks up "CubeServiceModel.topLevelName.txt".
 */
package com.ralnoro.swing.models.remotefileselector.cubeservice;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
    static private RB rb = new RB();
    public RB() {
        super("Resources");
    }
    /**
     * No separator is inserted between the parts, so the prefix must carry its own trailing dot.
     */
    static public String getStringResource(String classKey, String subKey) {
        return rb._getStringResource(classKey + subKey);
    }
    static public String getStringResource(String classKey, String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
    }
    static public String getStringResource(String key) {
        return rb._getStringResource(key);
    }
    static public String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key, locale);
    }
    static public ResourceBundle getResources() {
        return rb._getResources();
    }
}
