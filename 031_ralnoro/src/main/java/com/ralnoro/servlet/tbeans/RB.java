/*
 * Exposes string lookups from the bundle named "Resources" as static methods, each delegating to
 * one shared instance created when the class loads.
 */
package com.ralnoro.servlet.tbeans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * The prefix and key are joined with no separator, so prefix "a." and key "b" look up "a.b".
   */
  public static String getStringResource(String prefix, String key) {
    return rb._getStringResource(prefix + key);
  }

  public static String getStringResource(String prefix, String key, Locale locale) {
    return rb._getStringResource(prefix + key, locale);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }

}
