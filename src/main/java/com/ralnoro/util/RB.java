package com.ralnoro.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource access for the classes of package com.ralnoro.util; the bundle is
 * com/ralnoro/util/Resources.properties.
 */
public final class RB extends RBBase
{
  private static RB rb = new RB();

  public RB()
  {
    super("Resources");
  }

  /**
   * Keys join with no separator, so class keys end in a dot: "Util." + "notArray.ex.txt"
   * gives "Util.notArray.ex.txt".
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
