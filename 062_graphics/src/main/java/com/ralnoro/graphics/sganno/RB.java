package com.ralnoro.graphics.sganno;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * String lookup over the "Resources" bundle through a single shared instance.
 */
public final class RB extends RBBase
{
  /**
   * Created eagerly, so every static lookup uses the same bundle.
   */
  private static RB rb = new RB();

  public RB()
  {
    super("Resources");
  }

  // Retrieve the named string resource using a map key
  // made up from the sub key appended to the class key.
  public static String getStringResource(String classKey, String subKey)
  {
    // The key is a plain concatenation with no separator, so classKey must already end with any
    // delimiter the bundle keys use.
    return rb._getStringResource(classKey + subKey);
  }

  // Retrieve the named string resource using a map key
  // made up from the sub key appended to the class key.
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    return rb._getStringResource(classKey + subKey, locale);
  }

  // Retrieve the named string resource by the map key.
  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  // Retrieve the named string resource by the map key.
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  // Provide direct access to the ResourceBundle if necessary
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
