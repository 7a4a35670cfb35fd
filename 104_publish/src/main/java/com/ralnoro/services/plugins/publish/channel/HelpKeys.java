package com.ralnoro.services.plugins.publish.channel;

import com.ralnoro.services.smc.util.HelpKeysBase;

import java.util.Properties;

/**
 * Contains a static Properties map of the help keys for
 * the channel publishing plugin.
 */
public class HelpKeys extends HelpKeysBase
{

  /**
   * Loaded once when the class initializes and shared by every get call.
   */
  private static final Properties PROPERTIES = new Properties();
  static
  {
    loadProperties(PROPERTIES, HelpKeys.class);
  }

  // Not intended for instantiation
  private HelpKeys() {}

  /**
   * Gets a property associated with a keyword.
   * @param key The keyword.
   * @return The property associated with the keyword.
   */
  public static String get(final String key)
  {
    // Looks up the key in this class's own properties rather than in a shared table.
    return get(key, PROPERTIES);
  }

}
