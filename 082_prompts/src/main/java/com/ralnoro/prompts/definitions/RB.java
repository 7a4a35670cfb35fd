package com.ralnoro.prompts.definitions;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

 //**************************************************************************************************
 //* RB Class
 //* Utility class to assist in obtaining resources from the bundle.
 //**************************************************************************************************
 public final class RB extends RBBase {
     /**
      * One shared instance backs every static lookup, so all callers read the same "Resources"
      * bundle.
      */
     private static RB rb = new RB();

     /**
      * Public so the class can be built, but the static methods only ever use the shared instance.
      */
     public RB() {
         super("Resources");
     }
     // class/key retrieval
     public static String getStringResource(String prefix, String key) {
         // The prefix is joined directly to the key, so a prefix such as RB_KEY must already end
         // with its separator dot.
         return rb._getStringResource(prefix + key);
     }
     public static String getStringResource(String prefix, String key, Locale locale) {
         return rb._getStringResource(prefix + key, locale);
     }
     // Gets a string resource by key.
     public static String getStringResource(String key) {
         return rb._getStringResource(key);
     }
     // Gets a string resource by key and locale
     public static String getStringResource(String key, Locale locale) {
         return rb._getStringResource(key, locale);
     }

     public static ResourceBundle getResources() {
         return rb._getResources();
     }
  }
