package com.ralnoro.servlet.beans.mddbtable.commands;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This is a convenient class for loading hardcoded
 * resources that are locale sensitive for this package
 * from a text file.  Each class using it has a common
 * constant RB_KEY that serves as the class key, e.g. "MDTotalsCommand.".
 * The class key is combined with a sub key to form the key that is
 * looked up in the "Resources" bundle.
 * @see #getResources
 */
public final class RB extends RBBase
{

  /**
   * One shared instance serves all the static lookups.
   */
  private static RB rb = new RB();

  /**
   * No-arg constructor
   */
  public RB()
  {
    // Resources are looked up in the bundle named "Resources".
    super("Resources");
  }

  /**
   * Gets a string by combining the specified <code>classKey</code> and
   * <code>subKey</code> and then looking for the resulting key in the "Resources"
   * file for the current default locale
   * @param classKey the class key of the resources to retrieve.
   * @param subKey the subKey of the resources which is generally the
   * method name if the resources are localized differently by methods, or a
   * constant value of "common" if the resources will be the same regardless
   * of the methods that return them.
   * @return the related string resource
   */
  public static String getStringResource(String classKey, String subKey)
  {
    // The keys are joined directly, so the class key must end in its separator, e.g.
    // "MDTotalsCommand." + "error1.txt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Gets a string by combining the specified <code>classKey</code> and
   * <code>subKey</code> and then looking for the resulting key in the "Resources"
   * file for the specified locale
   * @param classKey the class key of the resources to retrieve.
   * @param subKey the subKey of the resources which is generally the
   * method name if the resources are localized differently by methods, or a
   * constant value of "common" if the resources will be the same regardless
   * of the methods that return them.
   * @param locale the locale to use to retrieve the available resources
   * @return the related string resource
   */
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    // Same as the default-locale version, but the lookup uses the given locale.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Gets a string from the "Resources" file for the current default locale.
   * @param key the key used to locate the string resource
   * @return the string resource
   */
  public static String getStringResource(String key)
  {
    // The key is used as given, with no class prefix added.
    return rb._getStringResource(key);
  }

  /**
   * Gets a string from the "Resources" file for the specified locale.
   * @param key the key used to locate the string resource
   * @param locale the locale to use to retrieve the resource
   * @return the string resource
   */
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * Returns the "default" locale's resources
   * @return the default resources
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
