/*
 * Gives static access to localized strings through one RB instance created when the class loads,
 * forwarding each lookup to RBBase; the prefix overloads concatenate prefix and key first.
 */
package com.ralnoro.services.publish.webdav;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Example: prefix "dav." and key "title" look up "dav.title", with nothing inserted between
   * them.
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
