/*
 * Gives static access to strings from the "Resources" bundle through one shared RBBase instance,
 * which is created when the class loads.
 */
package com.ralnoro.servlet.tbeans.webmddbview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }
  /**
   * Prefix and key are joined with no separator, so "WebMDDBView." plus "error.fileNotSet.txt"
   * looks up "WebMDDBView.error.fileNotSet.txt".
   */
  public static String getStringResource(String prefixKey, String key) {
    return rb._getStringResource(prefixKey+key);
  }
  public static String getStringResource(String prefixKey, String key, Locale locale) {
    return rb._getStringResource(prefixKey+key, locale);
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

} // End of RB class
