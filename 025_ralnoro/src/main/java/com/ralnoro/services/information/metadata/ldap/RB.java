package com.ralnoro.services.information.metadata.ldap;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Gives static access to the string resources of this package.
 * @see RBBase
 */
final public class RB extends RBBase
{
  /**
   * A single shared instance serves all the static lookups.
   */
  private static RB rb = new RB();

  // Maps to a resource bundle base name 'Resources'.
  public RB()
  {
    super("Resources");
  }

  /**
   * The key is label and resourceName joined together with no separator; for example "a" and "b"
   * look up "ab".
   */
  public static String getStringResource(String label, String resourceName)
  {
    return rb._getStringResource(label + resourceName);
  }

  public static String getStringResource(String label,
                                         String resourceName, Locale locale)
  {
    return rb._getStringResource(label + resourceName, locale);
  }

  public static String getStringResource(String resourceName)
  {
    return rb._getStringResource(resourceName);
  }

  public static String getStringResource(String resourceName, Locale locale)
  {
    return rb._getStringResource(resourceName, locale);
  }

  // Use this when more than one call is needed
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
