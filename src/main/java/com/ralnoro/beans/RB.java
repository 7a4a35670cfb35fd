/*
 * Looks up the localized message strings of its package through one shared instance that reads the
 * bundle named "Resources" by way of the inherited base lookups, and each static method forwards
 * to that instance.
 */
package com.ralnoro.beans;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The messages of the classes in package com.ralnoro.beans, read from
 * com/ralnoro/beans/Resources.properties.
 */
public final class RB extends RBBase
{
  private static RB rb = new RB();

  public RB()
  {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey)
  {
    // The two keys are joined with no separator, so "Bean." plus "name" gives "Bean.name", while a
    // class key without its dot gives "Beanname".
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
