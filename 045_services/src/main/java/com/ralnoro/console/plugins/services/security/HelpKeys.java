package com.ralnoro.console.plugins.services.security;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * This class provides access to a set of help keys that
 * identify the help topics in the product's help file. The help keys are accessed
 * via a public static method.
 */
public class HelpKeys extends HelpKeysBase {

   private static final Properties PROPERTIES = new Properties();

   static {
       loadProperties(PROPERTIES, HelpKeys.class);
   }

   private HelpKeys() {}

   /**
    * Get the help key for a specified key, which gets a full help identifier.
    *
    * @param key The product or topic for which to get the key
    * @return The help key
    */
   public static String get(String key) {
      return get(key, PROPERTIES);
   }

}
