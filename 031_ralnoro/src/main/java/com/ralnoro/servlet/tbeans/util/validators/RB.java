/*
 * Looks up localized strings in the "Resources" bundle through one shared static instance; the
 * two-part forms join key and value, so ("NumericInputValidator.", "numeric.txt") reads
 * "NumericInputValidator.numeric.txt".
 */
package com.ralnoro.servlet.tbeans.util.validators;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  /**
   * Created when the class loads and used by every static lookup.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String key, String value)
  {
    return rb._getStringResource(key + value);
  }

  public static String getStringResource(String key, String value, Locale locale)
  {
    return rb._getStringResource(key + value, locale);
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
