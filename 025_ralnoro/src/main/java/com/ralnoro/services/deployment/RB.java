package com.ralnoro.services.deployment;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class provides access to resource strings and message strings
 * for this package.   This class inherits the
 * methods to load resource strings and message strings from RBBase.
 *
 *
 * @see  RBBase
 */
public final class RB extends RBBase
{
  /**
   * Resource bundle base name for this package.
   */
  private static final String BUNDLETOLOAD = "Resources";							//$NON-NLS-1$

  /**
   * One shared instance serves every static lookup, created when the class loads.
   */
  private static RB rb;

  static
  {
    rb = new RB();
  }

  /**
   * Constructs an instance backed by the RESOURCES bundle.  The resource
   * file supplies the localizable text used in this component when issuing 
   * error messages.
   */
  public RB()
  {
    super(RB.BUNDLETOLOAD);
  }

  //+ METHOD - getStringResource
  /**
   * Retrieves a localized resource string by combining the resource
   * key with the resource suffix.
   *
   * @param   resourceKey      The key of the localized resource string.
   * @param   resourceSuffix   A resource key suffix to append to the
   *                  specified resourceKey.
   *
   * @return  The resource string corresponding to resourceKey plus resourceSuffix.
   */
  public static String getStringResource(
    String resourceKey,
    String resourceSuffix)
  {
    // The key and suffix are joined with no separator, e.g. "Foo" and ".txt" look up "Foo.txt".
    return rb._getStringResource(resourceKey + resourceSuffix);
  }

  //+ METHOD - getStringResource
  /**
   * Retrieves a localized resource string by combining the resource
   * key with the resource suffix.
   *
   * @param   resourceKey      The key of the localized resource string.
   * @param   resourceSuffix   A resource key suffix to append to the
   *                  specified resourceKey.
   * @param   locale          The desired Locale of the localized string.
   *
   * @return  The resource string corresponding to resourceKey plus resourceSuffix.
   */
  public static String getStringResource(
    String resourceKey,
    String resourceSuffix,
    Locale locale)
  {
    return rb._getStringResource(resourceKey + resourceSuffix, locale);
  }

  //+ METHOD - getStringResource
  /**
   * Retrieves a localized resource string.
   *
   * @param   resourceKey      The resource key of the string to retrieve.
   *
   * @return  The resource string corresponding to resourceKey.
   */
  public static String getStringResource(String resourceKey)
  {
    return rb._getStringResource(resourceKey);
  }

  //+ METHOD - getStringResource
  /**
   * Retrieves a localized resource string.
   *
   * @param   resourceKey      The resource key of the string to retrieve.
   * @param   locale          The desired Locale of the returned string.
   *
   * @return  The resource string corresponding to resourceKey from the specified locale.
   */
  public static String getStringResource(String resourceKey, Locale locale)
  {
    return rb._getStringResource(resourceKey, locale);
  }

  //+ METHOD - getResources
  /**
   * Retrieves the ResourceBundle containing strings specific to this package.
   *
   * @return The ResourceBundle with strings specific to this package.
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
// - end RB.java
