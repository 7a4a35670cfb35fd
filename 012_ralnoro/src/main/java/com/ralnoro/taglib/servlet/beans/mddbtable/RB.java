/*
 * Static string lookups through one shared RB instance built on the bundle base name "Resources".
 * Each method delegates to the inherited lookup, with an optional Locale.
 */
package com.ralnoro.taglib.servlet.beans.mddbtable;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * The two-key forms join the keys with no separator before the lookup; for example, key1
   * "title." and key2 "rows" look up "title.rows".
   */
  public static String getStringResource(String key1, String key2)
  {
    return rb._getStringResource(new StringBuffer().append(key1).append(key2).toString());
  }

  public static String getStringResource(String key1, String key2, Locale locale)
  {
    return rb._getStringResource(new StringBuffer().append(key1).append(key2).toString(), locale);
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
