/*
 * Static lookups of localized strings and of the resource bundle, all delegated to one shared RB
 * instance built with the name "Resources".
 */
package com.ralnoro.sasserver.submit;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
   private static RB rb = new RB();

   public RB()
   {
      super("Resources");
   }

   public static String getStringResource(String sKey, String mKey)
   {
       // The two keys are joined with no separator, so ("Err.", "Open") looks up the key
       // "Err.Open".
       return rb._getStringResource(sKey+mKey);
   }

   public static String getStringResource(String sKey, String mKey,
         Locale locale)
   {
       return rb._getStringResource(sKey+mKey,locale);
   }

   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }

   public static String getStringResource(String key, Locale locale)
   {
      return rb._getStringResource(key,locale);
   }

   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }
}  // End RB
