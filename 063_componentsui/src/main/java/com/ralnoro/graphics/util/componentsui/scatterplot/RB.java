package com.ralnoro.graphics.util.componentsui.scatterplot;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Utility class for obtaining localized resources
 * for the componentsui.scatterplot package.
 */
public final class RB extends RBBase {

  /** The shared instance of RB */
  private static RB rb = new RB();

  /**
   * Constructor, loads the "Resources" bundle
   */
  public RB() {
    // All lookups in this package go through the one shared instance, so the "Resources" bundle is
    // set up once per class load.
    super("Resources");
  }

  /**
   * Gets the String value associated with the passed keyName and class name.
   * 
   * @param className the class name
   * @param keyName the key for the String value
   * @return the String value
   */
  public static String getStringResource(String className, String keyName) {
    // The class name and key are joined with no separator, so callers pass a class prefix that
    // already ends in a dot, such as "ScatterPlotDataOptionsPanel.".
    return rb._getStringResource(className + keyName);
  }

  /**
   * Gets the String value associated with the passed keyName, class name, and locale.
   * 
   * @param className the class name
   * @param keyName the key for the String value
   * @param locale the locale
   * @return the String value
   */
  public static String getStringResource(String className, String keyName, Locale locale) {
    return rb._getStringResource(className + keyName, locale);
  }
  
  /**
   * Gets the String value associated with the passed keyName.
   * 
   * @param keyName the key for the String value
   * @return the String value
   */
  public static String getStringResource(String keyName) {
    return rb._getStringResource(keyName);
  }

  /**
   * Gets the String value associated with the passed keyName and locale.
   * 
   * @param classKeyName the key for the String value
   * @param locale the locale
   * @return the String value
   */
  public static String getStringResource(String classKeyName, Locale locale) {
    // Unlike the two-argument overload above, this one takes a complete key and adds no class
    // prefix.
    return rb._getStringResource(classKeyName, locale);
  }
  
  
  /**
   * Gets the ResourceBundle associated with the class.
   * 
   * @return the ResourceBundle
   */
  public static ResourceBundle getResources() {
      // The returned bundle is the one the shared instance loaded, not a new lookup.
      return rb._getResources();
  }
  
}
