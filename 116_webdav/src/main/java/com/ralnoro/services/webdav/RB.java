/*
 * Looks up localized strings in the "Resources" bundle through one shared instance created when
 * the class loads.
 */
package com.ralnoro.services.webdav;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

    private static RB rb = new RB();
    
    public RB() {
        super("Resources");
    }
    
    /**
     * The two parts are joined into a single key, so ("Resource.", "privop.txt") looks up
     * "Resource.privop.txt".
     */
    public static String getStringResource( String string0, String string1) {
        return rb._getStringResource(string0 + string1);
    }

    public static String getStringResource(String string0, String string1, Locale locale) {
        return rb._getStringResource(string0 + string1, locale);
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
