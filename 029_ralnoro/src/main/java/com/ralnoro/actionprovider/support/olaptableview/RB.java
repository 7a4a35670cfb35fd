package com.ralnoro.actionprovider.support.olaptableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A ResourceBundle singleton method object
 *
 */
public final class RB
    extends RBBase {
  /**
   * One shared instance serves all the static lookups.
   */
  private static RB rb = new RB();

  /**
   * Constructor.
   */
public RB() {
    // Reads from the bundle named "Resources" that RBBase loads.
    super("Resources");
  }

  /**
   * Retrives a string resource with the standard key prescription rule.
   * @param classKey Key identifying the class requesting the resource
   * @param subKey Resource specific key
   * @return the resource string
   */
  public static String getStringResource(String classKey, String subKey) {
    // The full key is the two parts joined together. For example, "BaseOLAPTableViewSupport." plus
    // "name.txt" gives "BaseOLAPTableViewSupport.name.txt".
    return rb._getStringResource(classKey + subKey);
  }

  /**
   * Retrives a string resource with the standard key prescription rule and a given locale.
   * @param classKey Key identifying the class requesting the resource
   * @param subKey Resource specific key
   * @param locale Locale used for resource retrieval
   * @return the resource string
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
	    return rb._getStringResource(classKey + subKey, locale);
  }
  
  /**
   * Retrieves a string resource with the key as is.
   * @param keyName Key identifying the resource
   * @return The resource string.
   */
  public static String getStringResource(String keyName) {
	  // The key is used exactly as given, with no class prefix added.
	  return rb._getStringResource(keyName);
  }
  
  /**
   * Retrieves a string resource with the key as is. Uses passed in locale.
   * @param keyName Key identifying the resource
   * @param locale The locale to use.
   * @return The resource string.
   */
  public static String getStringResource(String keyName, Locale locale) {
	  return rb._getStringResource(keyName, locale);
  }

  /**
   * Retrieves Resources
   * @return The resources rsrcBundle
   */
  public static ResourceBundle getResources() {
      // Gives direct access to the underlying bundle.
      return rb._getResources();
  }
}
