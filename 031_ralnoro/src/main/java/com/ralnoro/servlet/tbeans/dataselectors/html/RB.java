/*
 * Looks up localized strings through one shared RB instance built on the "Resources" bundle name,
 * and every static method delegates to it.
 */
package com.ralnoro.servlet.tbeans.dataselectors.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   /**
    * Key and def are joined into one lookup key, so ("a", "b") looks up "ab".
    */
   public static String getStringResource(String key, String def) {
      return rb._getStringResource(key + def);
   }

   public static String getStringResource(String key, String def, Locale loc) {
      return rb._getStringResource(key + def, loc);
   }

   public static String getStringResource(String key) {
      return rb._getStringResource(key);
   }

   public static String getStringResource(String key, Locale loc) {
      return rb._getStringResource(key, loc);
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
