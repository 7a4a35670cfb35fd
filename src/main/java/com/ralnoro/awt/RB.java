/*
 * Gives static access to one shared RB instance made with the base name "Resources"; each static
 * method passes its key, and any locale, to the matching underscore method of RBBase on that
 * instance.
 */
package com.ralnoro.awt;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle for the com.ralnoro.awt package.
 *
 */
final public class RB extends RBBase {
  /**
   * Created when the class is initialized, so every static lookup below uses this one instance.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * The key is packageName and key joined with no separator, so any dot must already be in one of
   * them: "Panel." and "title" give "Panel.title".
   */
  static public String getStringResource(String packageName, String key) {
    return rb._getStringResource(packageName + key);
  }

  static public String getStringResource(String packageName, String key, Locale locale) {
    return rb._getStringResource(packageName + key, locale);
  }

  static public String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  static public String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  static public ResourceBundle getResources() {
    return rb._getResources();
  }
}
