package com.ralnoro.services.connection.omr;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle accessor for this package, backed by the "Resources" bundle. All calls share one
 * instance.
 */
public final class RB extends RBBase
{
   public RB()
   {
      super("Resources");
   }

   /**
    * The argument is appended to the key, so ("a", "b") looks up "ab". It is not a format
    * parameter.
    */
   public static String getStringResource(String key, String arg0)
   {
      return rb._getStringResource(key + arg0);
   }

   public static String getStringResource(String key, String arg0, Locale locale)
   {
      return rb._getStringResource(key + arg0, locale);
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

   private static RB rb = new RB();
}
