/*
 * Gives static access to string resources through one shared instance, which is built when the
 * class loads and passes the base name Resources to its parent. The two-part lookups join prefix
 * and key with no separator, so prefix "Menu." and key "Open" look up "Menu.Open". Each lookup has
 * a variant that takes a locale.
 */
package com.ralnoro.servlet.tbeans.olaptableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
  public RB()
  {
    super("Resources");
  }

  public static String getStringResource(String prefix, String key)
  {
    return rb._getStringResource((new StringBuffer()).append(prefix).append(key).toString());
  }

  public static String getStringResource(String prefix, String key, Locale locale)
  {
    return rb._getStringResource((new StringBuffer()).append(prefix).append(key).toString(), locale);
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

  private static RB rb = new RB();

}
