/*
 * Gives static access to localized strings from the "Resources" bundle through one shared
 * instance. The two-part forms join the class key and sub key with no separator, so callers put
 * the dot in the class key, as "Topic." does.
 */
package com.ralnoro.doc.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
    
    /**
     * Created once, when the class loads, and used by every static method below.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }


    static public String getStringResource(
        String classKey,
        String subKey)
    {
        return rb._getStringResource(classKey + subKey);
    }

    

    static public String getStringResource(
        String classKey,
        String subKey,
        Locale locale)
    {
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
