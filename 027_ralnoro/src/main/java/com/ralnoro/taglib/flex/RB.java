/*
 * Exposes static lookups of localized strings through one shared instance built over the base name
 * Resources, and every call is delegated to RBBase's own lookup methods.
 */
package com.ralnoro.taglib.flex;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
  private static RB rb = new RB();

  public RB() { super("Resources");
  }

  public static String getStringResource(String classKey, String subKey)
  {
    // The two key parts are joined with no separator, so Foo. and title look up Foo.title.
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
  }

  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
