/*
 * Provides one shared resource-bundle helper, built over the "Resources" bundle name, through
 * static methods that hand each lookup to the base class. The class-plus-id overloads join the two
 * strings with no separator to form the key.
 */
package com.ralnoro.svcs.backup.server.handler;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
public RB()
{
   super("Resources");
}

    public static String getStringResource(String callingClass, String mapID) {

       // For example, callingClass "Foo." and mapID "err" look up the key "Foo.err".
       return rb._getStringResource(callingClass + mapID);
    }
    
    public static String getStringResource(String callingClass, String mapID, java.util.Locale locale) {
        return rb._getStringResource(callingClass + mapID, locale);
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

  /**
   * Created when the class is initialized, so it exists before any of the static methods above can
   * run.
   */
  static private RB rb = new RB();
}
