/*
 * Loads the help keyword properties once, when the class initializes, and resolves keys against
 * them through the base class lookup; instances cannot be created.
 */
package com.ralnoro.console.plugins.services.events.broker;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

public class HelpKeys extends HelpKeysBase {

  //  keyword sets
  private static final Properties PROPERTIES = new Properties();

  static {
    loadProperties(PROPERTIES, HelpKeys.class);
  }

  private HelpKeys() {}

  public static String get(String key) {
    return get(key, PROPERTIES);
  }
}
