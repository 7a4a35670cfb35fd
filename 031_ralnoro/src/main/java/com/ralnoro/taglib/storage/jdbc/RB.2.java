package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * JDBC tag library message bundle
 */

public final class RB extends RBBase
{
   /**
    * One shared instance backs all the static lookups.
    */
   private static RB rb = new RB();

   /**
    * Create a new instance using the "Resources" properties file
    */
   public RB() {

      // Messages come from the bundle named "Resources".
      super("Resources");
   }

   /**
    * Gets a localized String from a ResourceBundle
    *
    * @param classKey   The first part of the message key.
    * @param subKey     The second part of the message key.
    * @return The localized String
    */
   public static String getStringResource(String classKey, String subKey) {
      // The key is the two parts joined with nothing between, so classKey carries its own trailing
      // dot, as in RB_KEY.
      return rb._getStringResource(classKey + subKey);
   }

   /**
    * Gets a localized String from a ResourceBundle
    *
    * @param classKey   The first part of the message key.
    * @param subKey     The second part of the message key.
    * @param locale     The locale for the message
    * @return The localized String
    */
   public static String getStringResource(String classKey, String subKey, Locale locale) {
      // Same joined key as the two-argument form, looked up for the given locale.
      return rb._getStringResource(classKey + subKey, locale);
   }

   /**
    * Gets a localized String from a ResourceBundle
    *
    * @param  key  The message key.
    * @return The localized String
    */
   public static String getStringResource(String key) {
      // Looks up the full key with no class prefix added.
      return rb._getStringResource(key);
   }

   /**
    * Gets a localized String from a ResourceBundle
    *
    * @param key     The message key.
    * @param locale  The locale for the message
    * @return    The localized String
    */
   public static String getStringResource(String key, Locale locale) {
      return rb._getStringResource(key, locale);
   }

   /**
    * Gets the ResourceBundle
    *
    * @return The ResourceBundle
    */
   public static ResourceBundle getResources() {
      // Gives the whole bundle behind the shared instance.
      return rb._getResources();
   }
}
