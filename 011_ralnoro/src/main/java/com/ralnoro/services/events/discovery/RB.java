/*
 * Builds one shared RB over the "Resources" bundle when the class loads, and routes every static
 * lookup through that instance.
 */
package com.ralnoro.services.events.discovery;

import com.ralnoro.util.RBBase;

import java.util.Locale;

public final class RB extends RBBase {

   private static RB rb;

   static {
      rb = new RB();
   }

   public RB() {
      super("Resources");
   }

   public static String getStringResource(String aClass, String name) {
      // The key is plain concatenation: class "A." with name "b" looks up "A.b", and no separator
      // is added.
      return rb._getStringResource(aClass + name);
   }

   public static String getStringResource(String aClass, String name, Locale locale) {
      return rb._getStringResource(aClass + name, locale);
   }

   public static String getStringResource(String name) {
      return rb._getStringResource(name);
   }

   public static String getStringResource(String name, Locale locale) {
      return rb._getStringResource(name, locale);
   }

   public static java.util.ResourceBundle getResources() {
      return rb._getResources();
   }

}
