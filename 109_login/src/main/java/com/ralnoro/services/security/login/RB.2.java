package com.ralnoro.services.security.login;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access to the "Resources" bundle through a single instance.
 */
public final class RB extends RBBase
{
  private static RB rb;

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    // The lookup key is the two parts joined with no separator.
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    return rb._getStringResource(classKey + subKey, locale);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }

  static
  {
    // Created at class load, so the static methods never see a null rb.
    rb = new RB();
  }
}
