package com.ralnoro.taglib.sasserver.mdtable;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is a class to do Resource Bundle string retrieval.
 */
public final class RB extends RBBase {
  /**
   * A single shared instance serves all the static lookups.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Builds the key from the 2 passed values and returns the string
   * from the current localized ResourceBundle with that key
   *
   * @param classKey The class identifier to use
   * @param subKey The key to translate
   * @return The translated key
   */
  public static String getStringResource(String classKey, String subKey) {
    // The key is the plain concatenation, e.g. "MDSubTag." + "subTagCheck.txt" gives
    // "MDSubTag.subTagCheck.txt".
    return rb._getStringResource(classKey+subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey+subKey, locale);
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
