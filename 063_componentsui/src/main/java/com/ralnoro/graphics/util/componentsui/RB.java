package com.ralnoro.graphics.util.componentsui;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access point for this package's strings, loaded from the "Resources" bundle named in the
 * constructor.
 */
public final class RB extends RBBase {

   /**
    * One shared instance, created when the class loads, serves all the static lookups.
    */
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   /**
    * convenience method used to concatenate a class ID and an option ID into the
    * Resource Bundle ID
    */
   public static String getStringResource(String classKey, String subKey) {
      // Keys are joined with nothing between them, so each class key must end with its own
      // separator, as in "LinesStyleEditorTab." plus "Style.txt".
      return rb._getStringResource(classKey + subKey);
   }

   /**
    * convenience method used to concatenate a class ID and an option ID into the
    * Resource Bundle ID
    */
   public static String getStringResource(String classKey, String subKey, Locale locale) {
      return rb._getStringResource(classKey + subKey, locale);
   }

   public static String getStringResource(String key) {
      return rb._getStringResource(key);
   }

   public static String getStringResource(String key, Locale locale) {
      return rb._getStringResource(key, locale);
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
