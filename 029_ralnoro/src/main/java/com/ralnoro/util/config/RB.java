/*
 * Gives static access to localized strings in the "Resources" bundle through one shared instance.
 */
package com.ralnoro.util.config;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB
  extends RBBase
{
  /**
   * The single shared instance that all static methods delegate to.
   */
  private static RB rb = new RB();
  
  public RB()
  {
    super("Resources");
  }
  
  /**
   * Joins the two parts without a separator, so classKey should carry its own trailing dot.
   */
  public static String getStringResource(String classKey, String subKey)
  {
    return rb._getStringResource(classKey + subKey);
  }
  
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    return rb._getStringResource(classKey + subKey, locale);
  }
  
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
