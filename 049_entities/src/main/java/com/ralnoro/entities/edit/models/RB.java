/*
 * Looks up localized strings from the "Resources" bundle through one shared static instance
 * created at class initialization.
 */
package com.ralnoro.entities.edit.models;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    public RB(){
        super("Resources");
    }
    /**
     * Prefixed overloads join prefix and key, so RB_KEY plus "value.pd.txt" names one entry.
     */
    public static String getStringResource(String prefix, String key){
        return rb._getStringResource(prefix + key);
    }

    public static String getStringResource(String prefix, String key, Locale locale){
        return rb._getStringResource(prefix + key, locale);
    }

    public static String getStringResource(String key){
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale){
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources()   {
        return rb._getResources();
    }

    private static RB rb = new RB();
}
