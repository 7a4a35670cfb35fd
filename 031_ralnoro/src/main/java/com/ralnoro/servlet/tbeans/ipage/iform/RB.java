/*
 * Exposes one shared instance, created over the bundle name "Resources", through static lookups
 * that each delegate to the RBBase methods.
 */
package com.ralnoro.servlet.tbeans.ipage.iform;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** Provides the string resources for this package. */
public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * The key is prefix and val joined with no separator, so "err." and "io" look up "err.io".
   */
  public static String getStringResource(String prefix, String val) {
    return rb._getStringResource(prefix+val);
  }

  public static String getStringResource(String prefix, String val, Locale l) {
    return rb._getStringResource(prefix+val, l);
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
