package com.ralnoro.console.plugins.services.information;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * Holds help keys for this product's help.
 */
public class HelpKeys extends HelpKeysBase{
  /**
   * Loaded once when the class loads; every get call reads from this shared table.
   */
  private static final Properties PROPERTIES = new Properties();

  static{
    loadProperties(PROPERTIES, HelpKeys.class);
  }

  /**
   * Private constructor to prevent instantiation.
   */
  private HelpKeys(){ }

  /**
   * Returns the value for the specified lookup key.
   * @param key The lookup key for the value.
   * @return The value for the specified key.
   */
  public static String get(String key){
    return get(key, PROPERTIES);
  }



}
