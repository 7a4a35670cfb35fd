/*
 * Offers static string lookups that all forward to one shared instance built with the name
 * "Resources". The two-part overloads join a class prefix and a key before the lookup, so
 * "BaseColumnHeader." plus "nullColumnModel.txt" looks up "BaseColumnHeader.nullColumnModel.txt".
 */
package com.ralnoro.servlet.tbeans.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle class for Resources.  
 */

public final class RB extends RBBase {

    /**
     * Created once when the class loads and shared by every static method.
     */
    private static RB rb = new RB();

    public RB() { 
        super("Resources");
    }

    public static String getStringResource(String rbKey, String key) {
        return rb._getStringResource(rbKey + key);
    }

    public static String getStringResource(String rbKey, String key, Locale locale) {
        return rb._getStringResource(rbKey + key, locale);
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
