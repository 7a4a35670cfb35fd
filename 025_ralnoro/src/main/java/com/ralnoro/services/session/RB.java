/*
 * Gives static access to the "Resources" bundle through one shared instance created when the class
 * loads, handing every lookup to the RBBase methods.
 */
package com.ralnoro.services.session;

import com.ralnoro.util.RBBase;

import java.util.Locale;

public final class RB extends RBBase
{
  private static RB rb = new RB();
  public RB()
  {
    super("Resources");
  }

  /**
   * Joins the two parts into one key before lookup, so ("SessionLogger.", "destroy.txt") reads
   * "SessionLogger.destroy.txt"; the Locale overloads pass the locale on as given.
   */
  public static String getStringResource(String k1, String k2)
  {
    return rb._getStringResource(k1 + k2);
  }

  public static String getStringResource(String k1, String k2, Locale l)
  {
    return rb._getStringResource(k1 + k2, l);
  }

  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale l)
  {
    return rb._getStringResource(key, l);
  }

  public static java.util.ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
