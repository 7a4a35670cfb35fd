/*
 * Keeps one shared RB over the Resources bundle and exposes static lookups that delegate to it.
 */
package com.ralnoro.sasserver.format;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
   private static RB rb = new RB();

   public RB() {
      super("Resources");
   }

   /**
    * Joins the two parts with no separator, so ("FormatInterface.", "ClassDescription.txt") looks
    * up FormatInterface.ClassDescription.txt; any dot must already be part of className.
    */
   public static String getStringResource(String className, String resName) {
      return rb._getStringResource(className + resName);
   }

   public static String getStringResource(String className, String resName, Locale l) {
      return rb._getStringResource(className + resName, l);
   }

   public static String getStringResource(String name) {
      return rb._getStringResource(name);
   }

   public static String getStringResource(String name, Locale l) {
      return rb._getStringResource(name, l);
   }

   public static ResourceBundle getResources() {
      return rb._getResources();
   }
}
