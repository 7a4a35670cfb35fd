/*
 * Static lookup of this package's string resources: each public static method forwards to one
 * shared instance, built with the base name "Resources", and returns what the inherited lookup
 * gives.
 */
package com.ralnoro.services.information.metadata.dav;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  public RB() {
    super("Resources");
  }

  /**
   * Joins the two parts with no separator, so prefix "a." and suffix "b" look up key "a.b".
   */
  public static String getStringResource(String prefix, String suffix) {
    return rb._getStringResource(prefix + suffix);
  }

  public static String getStringResource(String prefix, String suffix,
                                         Locale locale) {
    return rb._getStringResource(prefix + suffix, locale);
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

  /**
   * Created once when the class initializes; every static method uses it.
   */
  private static RB rb = new RB();
}
