package com.ralnoro.iom.orb;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Access to the "Resources" bundle of this package, which holds the message texts and patterns
 * of its exceptions.
 */
public final class RB extends RBBase
{
  /**
   * One shared instance, created when the class loads, backs the static lookups.
   */
  private static RB rb = new RB();

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }

  public RB() {
    super("Resources");
  }
}
