package com.ralnoro.servlet.beans.mddbtable.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility to access the string resources of the "Resources" bundle.
 */
public final class RB extends RBBase
{
   private static RB rb = new RB();

   public RB()
   {
      super("Resources");
   }

   /**
    * Get locale specific string resource.
    * Uses the current locale to select a sub-bundle using the format "value.locale".
    * If not found, selects a sub-bundle using "value.lang".
    * If not found, selects the default bundle which uses "value".
    * "key" should be the class name as a string.
    * @param classKey the base key string
    * @param subKey the specific key for the sub-bundle
    */
   public static String getStringResource(String classKey, String subKey)
   {
      // Keys are the class prefix with its trailing dot plus the sub-key, e.g. "SelectorButtons."
      // + "ok.txt".
      return rb._getStringResource(classKey + subKey);
   }

   /**
    * Get locale specific string resource.
    * Uses the specified locale to select a sub-bundle using the format "value.locale".
    * If not found, selects a sub-bundle using "value.lang".
    * If not found, selects the default bundle which uses "value".
    * "key" should be the class name as a string.
    * @param classKey the base key string
    * @param subKey the specific key for the sub-bundle
    * @param locale the locale to use
    */
   public static String getStringResource(String classKey, String subKey,
                                          Locale locale)
   {
      return rb._getStringResource(classKey + subKey, locale);
   }

   /**
    * Get locale specific string resource.
    * Uses the current locale to select a sub-bundle using the format "value.locale".
    * If not found, selects a sub-bundle using "value.lang".
    * If not found, selects the default bundle which uses "value".
    * "key" should be the class name as a string.
    * @param key the base key string
    */
   public static String getStringResource(String key)
   {
      return rb._getStringResource(key);
   }

   /**
    * Get locale specific string resource.
    * Uses the specified locale to select a sub-bundle using the format "value.locale".
    * If not found, selects a sub-bundle using "value.lang".
    * If not found, selects the default bundle which uses "value".
    * "key" should be the class name as a string.
    * @param key the base key string
    * @param locale the locale to use
    */
   public static String getStringResource(String key, Locale locale)
   {
      return rb._getStringResource(key, locale);
   }

   /**
    * getResources
    *
    * Get all locale specific resources (ResourceBundle object) with
    * using the bundle name passed in during initialization.
    * Uses the current locale to select the bundle.
    *
    * @return ResourceBundle object
    */
   public static ResourceBundle getResources()
   {
      return rb._getResources();
   }
}
