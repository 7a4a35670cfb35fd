package com.ralnoro.services.events;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A class to access resources for SAS Event Services.
 *
 */
public final class RB extends RBBase {

  /**
   * Created eagerly when the class loads and shared by every static accessor, so constructing
   * further instances has no effect on lookups.
   */
  private static RB rb = new RB();

  /**
   * Default constructor.
   */
  public RB() {
    // The bundle base name "Resources" is passed to RBBase, which resolves it.
    super("Resources");
  }

  /**
   * Convenience method to prefix the key. For example, the prefix
   * string could be "CTT." and the key could be "ABC", returning
   * the resource "CTT.ABC".
   * @param prefix the key prefix.
   * @param key the key to retrieve.
   * @return the resource as a string.
   */
  public static String getStringResource(String prefix, String key) {
    // The prefix and key are joined with no separator, so any delimiter must be part of the
    // prefix, as in "CTT." plus "ABC" giving "CTT.ABC".
    return rb._getStringResource(prefix + key);
  }

  /**
   * Convenience method to prefix the key. For example, the prefix
   * string could be "CTT." and the key could be "ABC", returning
   * the resource "CTT.ABC".
   * @param prefix the key prefix.
   * @param key the key to retrieve.
   * @param locale the locale for the resource.
   * @return the resource as a string.
   */
  public static String getStringResource(String prefix, String key,
    Locale locale) {
    return rb._getStringResource(prefix + key, locale);
  }

  /**
   * Get a resource as a string.
   * @param key the key to retrieve.
   * @return the resource as a string.
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * Get a resource as a string based on the locale.
   * @param key the key to retrieve.
   * @param locale the locale for the resource.
   * @return the resource as a string based on the locale.
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * Get the resources for this resource bundle.
   * @return the resources for this resource bundle.
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
