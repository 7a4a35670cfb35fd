package com.ralnoro.storage.editableproperties;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle accessor for the editable properties package, backed by the "Resources" bundle
 * of this package. All calls share one instance.
 */
public final class RB extends RBBase
{
   private static RB rb = new RB();

   public RB()
   {
      super("Resources");
   }

   /**
    * The key is classKey and subKey joined with no separator, so "PropertyMap." and
    * "InvalidLineIgnored.fmt.log" look up "PropertyMap.InvalidLineIgnored.fmt.log".
    */
   public static String getStringResource(String classKey, String subKey)
   {
      return rb._getStringResource(classKey + subKey);
   }

   public static String getStringResource(String classKey, String subKey, Locale locale)
   {
      return rb._getStringResource(classKey + subKey, locale);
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
