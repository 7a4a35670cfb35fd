package com.ralnoro.console.plugins.services.user;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * Retrieves and maintains help keys.
 * 
 */
public class HelpKeys extends HelpKeysBase {
  private final static Properties PROPERTIES = new Properties();
  static {
    // The properties are loaded once, when the class loads, and shared by every call to get.
    HelpKeysBase.loadProperties(PROPERTIES, HelpKeys.class);
  }

  private HelpKeys() { /* empty body */
  }

  /**
   * Obtains associated help key for the specified key.
   * 
   * @param key_ key for the help key sought.
   * @return name or label for help key.
   */
  public static String get(final String key_) {
    // Lookups go through the shared base-class helper using this class's own properties.
    return get(key_, PROPERTIES);
  }
}
