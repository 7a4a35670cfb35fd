package com.ralnoro.services.webapp.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
   private static RB rb = new RB();
      
   public RB() {
      // Loads the bundle named "Resources" through RBBase.
      super("Resources");
   }

   public static String getStringResource(String classKey, String subKey) {
      // Keys are joined with nothing between them, so classKey must carry any separator.
      return rb._getStringResource(classKey + subKey); 
   }

   public static String getStringResource(String classKey, String subKey, Locale locale) {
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
