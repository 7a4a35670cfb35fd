/*
 * One shared instance reads the bundle named "Resources", and every static method delegates to it.
 */
package com.ralnoro.sasserver.mdtable.commands;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Convenience class for retrieving strings from the resources file.
 */

public final class RB extends RBBase
{
  private static RB rb = new RB();

  /**
   * The constructor
   */
  public RB()
  {
    super("Resources");
  }

  /**
   * The two key parts are joined with no separator, so "FindCommand." and "find.txt" give
   * "FindCommand.find.txt".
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
