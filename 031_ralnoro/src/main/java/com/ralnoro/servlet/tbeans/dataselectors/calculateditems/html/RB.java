/*
 * Serves localized strings through static methods that all delegate to one shared instance built
 * on the "Resources" name.
 */
package com.ralnoro.servlet.tbeans.dataselectors.calculateditems.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase 
{  
    /**
     * Created at class load, so the static methods are usable without constructing an instance.
     */
    private static RB rb = new RB();
    
    public RB()
    {
        super("Resources");
    }

    public static String getStringResource(String prefix, String key)
    {
          // The prefix and key are joined with no separator, e.g. "tab." and "title" look up
          // "tab.title".
          return rb._getStringResource(prefix + key);
    }

    public static String getStringResource(String prefix, String key, Locale loc)
    {
          return rb._getStringResource(prefix + key, loc);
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
