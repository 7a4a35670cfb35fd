package com.ralnoro.console.plugins.services.session;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
   /**
    * Shared instance that backs every static lookup in this class.
    */
   private static RB   rb = new RB();

   public RB()
   {
      // Resources are read from the bundle named "Resources".
      super("Resources");
   }

   /**
    * Returns the string resource for the key formed by joining both parts.
    */
   public static String getStringResource(String baseKey, String subKey)
   {
      // Parts are joined with nothing between them. For example, "ServiceConfigurationView." and
      // "window.title" form "ServiceConfigurationView.window.title".
      return rb._getStringResource(baseKey + subKey);
   }

   /**
    * Returns the string resource for the key formed by joining both parts, in the given locale.
    */
   public static String getStringResource(String baseKey, String subKey, Locale loc)
   {
      return rb._getStringResource(baseKey + subKey, loc);
   }

   /**
    * Returns the string resource for the key.
    */
   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }

   /**
    * Returns the string resource for the key in the given locale.
    */
   public static String getStringResource(String key, Locale loc)
   {
      return rb._getStringResource(key, loc);
   }

   /**
    * Returns the underlying resource bundle.
    */
   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }

}
