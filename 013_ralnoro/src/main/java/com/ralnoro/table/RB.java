package com.ralnoro.table;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Provides access to the string resources of this package.
 */

public final class RB extends RBBase {

  /**
   * One shared instance serves all the static lookups.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Get a string from the resource bundle.
   * 
   * @param classKey the class specific key used to index the resource bundle.
   * @param subKey focuses on a particular segment of the resource bundle.
   * 
   */
  static public String getStringResource(String classKey, String subKey) {
    // The two keys are joined with no separator, so the bundle key is exactly classKey followed by
    // subKey.
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Get a string from the resource bundle.
   * 
   * @param classKey the class specific key used to index the resource bundle.
   * @param subKey focuses on a particular segment of the resource bundle.
   * @param locale uses the specified Locale
   * 
   * @see java.util.Locale
   */
  static public String getStringResource(String classKey, String subKey,
      Locale locale) {
    // Same concatenated key as the two-argument form, looked up in the given locale.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Get a string from the resource bundle.
   * 
   * @param key the key used to index the string in the resource bundle.
   */
  static public String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * Get a string from the resource bundle.
   * 
   * @param key the key used to index the string in the resource bundle.
   * @param locale uses the specified Locale
   */
  static public String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * Returns the resource bundle associated with RB
   */
  static public ResourceBundle getResources() {
    return rb._getResources();
  }

}
