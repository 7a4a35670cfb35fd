package com.ralnoro.dataexplorer.views.model.omr;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The RB class extends the RBBase that implements the singleton
 * pattern for Resource Bundle utilities. This class overrides the
 * parent's constructor and other pertinent static methods.  This
 * extended class must exist in order to load the associated
 * Resources.properties file.
 */
public final class RB extends RBBase {
  //This is the resource bundle class
  private static RB rb = new RB();

  /**
   * Construct the object
   */
  public RB()
  {
    // The bundle base name is "Resources", resolved by RBBase, which is why this subclass has to
    // exist in this package.
    super("Resources");
  }

  /**
   * Get the string resource from the default locale
   *
   * @param classKey pass the static string variable used for the class
   * @param subKey pass the static string variable used for the subkey
   * @return the locale specific value for the key
   */
  public static String getStringResource(String classKey, String subKey)
  {
    // Keys are joined without a separator, so RB_KEY "Connection." with "start.fmt" gives
    // "Connection.start.fmt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Get the string resource from the specified locale
   *
   * @param classKey pass the static string variable used for the class
   * @param subKey pass the static string variable used for the subkey
   * @param locale the locale to use
   * @return the locale specific value for the key
   */
  public static String getStringResource(String classKey, String subKey, Locale locale)
  {
    // Uses the same key concatenation as the default-locale overload, looked up in the locale
    // given.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Get the string resource from the default locale
   *
   * @param key the key to use
   * @return the locale specific value for the key
   */
  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  /**
   * Get the string resource from the specified locale
   *
   * @param key the key to use
   * @param locale the locale to use
   * @return the locale specific value for the key
   */
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * Get the resource bundle for the default locale
   *
   * @return the resource bundle
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
