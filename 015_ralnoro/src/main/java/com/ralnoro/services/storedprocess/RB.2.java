package com.ralnoro.services.storedprocess;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access point to the package's "Resources" bundle, backed by a single shared instance.
 */
public final class RB extends RBBase
{   
    private static RB rb = new RB();

    public RB()
    {
        super("Resources");
    }  
    
    /**
     * The two keys are joined with no separator, so ("A", "B") looks up "AB".
     */
    public static String getStringResource(String key1,String key2)
    {
      return rb._getStringResource(key1 + key2);
    }

    public static String getStringResource(String key1, String key2, Locale loc)
    {
      return rb._getStringResource(key1 + key2, loc);
    }
    
    public static String getStringResource(String key)
    {
        return rb._getStringResource(key);
    }
    
    public static String getStringResource(String key, Locale loc)
    {
        return rb._getStringResource(key, loc);
    }

    public static ResourceBundle getResources()
    {
        return rb._getResources();
    }
}
