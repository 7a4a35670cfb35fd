package com.ralnoro.console.plugins.services;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * Helper class mapping help key names to help topics for this package.
 */
public class HelpKeys extends HelpKeysBase
{
   /**
    * Filled once per class load from the resources found relative to HelpKeys, and only read
    * afterwards.
    */
   private final static Properties PROPERTIES = new Properties();
   static
   {
      loadProperties(PROPERTIES, HelpKeys.class);
   }

   /**
    * Only static lookups are offered, so no instances are made.
    */
   private HelpKeys()
   {
      super();
   }
   
   /**
    * Get the help value associated with the given key name.
    * 
    * @param key
    * @return value
    */
   public static String get(String key)
   {
      return get(key, PROPERTIES);
   }
}
