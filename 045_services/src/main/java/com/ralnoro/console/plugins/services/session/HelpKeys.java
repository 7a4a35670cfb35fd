/*
 * Looks up help keys in a properties set that the static initializer fills once through the base
 * class's loader for this class.
 */
package com.ralnoro.console.plugins.services.session;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

public class HelpKeys extends HelpKeysBase {
  private HelpKeys() {
  }

  public static String get(String key) {
    return get(key, PROPERTIES);
  }

  private static final Properties PROPERTIES = new Properties();

  static { loadProperties(PROPERTIES, HelpKeys.class); }
}
