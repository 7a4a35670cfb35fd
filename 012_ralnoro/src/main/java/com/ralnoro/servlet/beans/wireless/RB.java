/*
 * Serves string resources for this package through a single instance built at class load; the
 * static methods are thin wrappers that forward to it.
 */
package com.ralnoro.servlet.beans.wireless;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Concatenates classKey and subKey with nothing between, so any separator must end classKey; the
   * locale passes through unchanged.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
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
