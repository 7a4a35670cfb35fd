package com.ralnoro.webapp.util.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is for WebAppUtils resource bundle
 */
public final class RB extends RBBase
{
  /**
   * Single shared instance that all the static lookups delegate to.
   */
  private static RB rb = new RB();

  public RB()
  {
    // "Resources" names the bundle that RBBase loads for this package.
    super("Resources");
  }

  /**
   * @param classKey
   * @param subKey
   * @return String
   */
  public static String getStringResource(String classKey, String subKey)
  {
    // The two keys are joined with nothing in between, so classKey must carry any separator
    // itself.
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * @param classKey
   * @param subKey
   * @param locale
   * @return String
   */
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    // Same joined key, looked up for the given locale instead of the default.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * @param key
   * @return String
   */
  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  /**
   * @param key
   * @param locale
   * @return String
   */
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * getResources
   * @return ResourceBundle
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
