package com.ralnoro.doc.servlet;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{

  /**
   * One shared instance, created at class load, backs every static lookup.
   */
  private static RB rb;
  static
  {
    rb = new RB();
  }

  /**
   * Creates the resource accessor backed by the "Resources" bundle.
   */
  public RB()
  {
    super("Resources");
  }

  /**
   * A generic method for returning Strings from the base resource bundle. Use
   * static variables to keep the two arguments constant.
   * 
   * @param classKey
   *          The class portion of the property lookup key.
   * @param subKey
   *          The sub-key portion of the property lookup key.
   */
  public static String getStringResource(String classKey, String subKey)
  {
    // Plain concatenation, so classKey must carry its trailing dot: "HelpSetup." +
    // "version.info.txt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * A generic method for returning Strings from the base resource bundle. Use
   * static variables to keep the two arguments constant.
   * 
   * @param classKey
   *          The class portion of the property lookup key.
   * @param subKey
   *          The sub-key portion of the property lookup key.
   * @param locale
   *          The Locale to use to resolve the resource String.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    // Same key joining as above, resolved for the given locale.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Takes the full key; nothing is prefixed.
   */
  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
