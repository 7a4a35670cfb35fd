/*
 * Exposes a single shared RB, created when the class loads with the base name "Resources", through
 * static lookups that delegate to RBBase; the two-key overloads join classKey and subKey with no
 * separator before the lookup.
 */
package com.ralnoro.rpf;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase
{
    private static RB rb = new RB();
    public RB(){super("Resources");}
    static public String getStringResource(String classKey, String subKey)
    {return rb._getStringResource(classKey + subKey);}
    static public String getStringResource(String classKey, String subKey,
                                           Locale locale)
    {return rb._getStringResource(classKey + subKey, locale);}
    static public String getStringResource(String key)
    {return rb._getStringResource(key);}
    static public String getStringResource(String key, Locale locale)
    {return rb._getStringResource(key, locale);}
    static public ResourceBundle getResources(){return rb._getResources();}
}
