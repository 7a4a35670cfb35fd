package com.ralnoro.services.publish.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  A convenience class for retrieving strings from the resource bundle used
 *  by com.ralnoro.services.publish package.
 */
public final class RB extends RBBase
{
    /**
     * Shared instance used by every static getter; it loads the "Resources" bundle once when the
     * class is initialized.
     */
    private static RB rb = new RB();     // Make a single static instance of this class; all methods rely on it.

    public RB() 
    {
        super("Resources");
    }
    
    /**
     * The subsystem prefix is joined to the key with nothing in between, so the caller must
     * include any separator in one of the two parts.
     */
    public static String getStringResource(String subSystem, String key)
    {
        return rb._getStringResource(subSystem + key);
    }
    
    public static String getStringResource(String subSystem, String key, Locale locale)
    {
        return rb._getStringResource(subSystem + key, locale);
    }
    
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }

    public static String getStringResource(String key, Locale locale)
    {
        return rb._getStringResource(key, locale);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
