package com.ralnoro.framework.commons.i18n;

import com.ralnoro.util.RBBase;

/**
 * Access to the "AppResources" bundle of this package, the messages of the application services
 * (the bundle the framework's enumerations read their labels from too).
 */
public final class RB extends RBBase
{
  private static RB rb = new RB();

  /**
   * @throws java.util.MissingResourceException if the bundle has no such key
   */
  public static String getString(String key) {
    return rb._getStringResource(key);
  }

  public RB() {
    super("AppResources");
  }
}
