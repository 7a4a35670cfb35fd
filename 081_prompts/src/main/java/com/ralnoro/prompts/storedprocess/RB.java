package com.ralnoro.prompts.storedprocess;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <p>Purpose: Resource bundle wrapper class.</p>
 * 
 */
public final class RB extends com.ralnoro.util.RBBase {

  /**
   * One shared instance backs every static lookup, so all callers read the same bundle wrapper.
   */
  private static com.ralnoro.prompts.storedprocess.RB rb = new com.ralnoro.prompts.storedprocess.RB();

  /**
   * Default constructor.
   */
  public RB() {
    // The bundle base name is "Resources", resolved relative to this package by the base class.
    super("Resources");
  }

  /**
   * Convenience method for looking up String resources for a particular class.
   * @param classKey
   * @param subKey
   * @return A String
   */
  public static String getStringResource(String classKey, String subKey) {
    // The two keys are joined with no separator, so "Mediator." and "destroyed.txt" look up
    // "Mediator.destroyed.txt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * This class will look up resources for a particular class and Locale
   * @param classKey
   * @param subKey
   * @param locale
   * @return The Resource lookup.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    // Same concatenation as the two-argument form, but resolved against the given locale.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * This method will look up a String Resource from the
   * resource Bundle
   * @param key
   * @return The string returned from the lookup.
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * This method will look up the String Resources for a particular locale
   * @param key
   * @param locale
   * @return The String returned from the lookup.
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * This method will return the resource bundle
   * @return The Resource Bundle
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }

}
