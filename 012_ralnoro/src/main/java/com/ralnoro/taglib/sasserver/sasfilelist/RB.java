/*
 * Gives static access to the resource bundle named Resources through one shared instance created
 * when the class loads. Each static method forwards to the matching base-class lookup, with or
 * without a locale.
 */
package com.ralnoro.taglib.sasserver.sasfilelist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The <code>RB</code> class is a wrapper for resource bundles.
 */
public final class RB extends RBBase {
  private static RB rb = new RB ();

  public RB() { super ("Resources"); }
  
  public static String getStringResource(String classKey, String subKey) {
    // The two keys are joined with no separator, so the class key must carry its own trailing dot.
    return rb._getStringResource(classKey + subKey);
  }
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
