package com.ralnoro.services.plugins.publish.subscriber.content;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A class for resource bundle for the content subscriber node and component classes
 *
 */
public final class RB extends RBBase {
  /**
   * One shared instance backs every static lookup; it is created when the class loads.
   */
  private static RB rb = new RB();

  /**
   * Constructor for RB.
   */
  public RB() {
    // "Resources" is the bundle base name passed to RBBase.
    super("Resources");
  }

  /**
   * Gets the requested string from the resource bundle.
   *
   * @param classKey String to use as a prefix to the subKey
   * @param subKey String to use as the key
   * @return The requested string
   */
  public static String getStringResource(String classKey, String subKey) {
    // The key is simply the two parts joined with nothing between them, so classKey must end with
    // its own separator, e.g. "NodeContentSubscribers." plus "description.txt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Gets the requested string from the resource bundle.
   *
   * @param classKey String to use as a prefix to the subKey
   * @param subKey String to use as the key
   * @param locale the locale to use
   * @return The requested string
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   * Gets the requested string from the resource bundle.
   *
   * @param key String to use as the key
   * @return The requested string
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * Gets the requested string from the resource bundle.
   *
   * @param key String to use as the key
   * @param locale the locale to use
   * @return The requested string
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * Gets the resource bundle.
   *
   * @return The resource bundle
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
