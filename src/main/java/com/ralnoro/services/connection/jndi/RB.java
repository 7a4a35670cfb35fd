/*
 * Resource-string lookup: one shared RB, whose base is given the bundle name "Resources", serves
 * every static getter, and the prefix overloads join prefix and key into a single key before the
 * lookup, with or without a locale.
 */
package com.ralnoro.services.connection.jndi;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
  private static RB rb = new RB();

  public static String getStringResource(String prefix, String key)
  {
    return rb._getStringResource(prefix + key);
  }

  public static String getStringResource(String prefix, String key, Locale locale) {
    return rb._getStringResource(prefix + key, locale);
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

  public RB() {
    super("Resources");
  }
}
