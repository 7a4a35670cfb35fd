/*
 * Gives static access to strings in the Resources bundle through one shared instance. Prefixed
 * lookups join prefix and key with no separator, so a prefix such as HttpSelectorFactory. needs
 * its trailing dot.
 */
package com.ralnoro.servlet.tbeans.dataselectors;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
    extends RBBase {

    public static String getStringResource(String prefix, String key) {
        return rb._getStringResource(prefix+key);
    }
    public static String getStringResource(String prefix, String key, Locale locale){
        return rb._getStringResource(prefix+key, locale);
    }
    public static String getStringResource(String key) {
        return rb._getStringResource(key);
    }
    public static String getStringResource(String key, Locale locale){
        return rb._getStringResource(key, locale);
    }
    public static ResourceBundle getResources(){
        return rb._getResources();
    }
    /**
     * Created during class initialization, so it exists before any static getter runs.
     */
    private static RB rb = new RB();
    public RB(){
        super( "Resources");
    }
}
