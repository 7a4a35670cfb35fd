package com.ralnoro.services.publish;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Handler class for the localized resource file.
 * This class retrieves the resource String for the
 * given key from the resource bundle file.
 */

public final class RB extends RBBase {
  /**
   * Single shared instance used by all the static lookups, built when the class loads.
   */
  private static RB rb = new RB();
  
  public RB() {
    super("Resources");
  }
  

  /**
   * Get the string for the key formed by classKey followed by subKey.
   */
  public static String getStringResource(String classKey,
                                         String subKey) {
    // The two parts are joined with no separator, so classKey must end with its own delimiter.
    return rb._getStringResource(classKey+subKey);
  }
  
  /**
   * Get the string for the key formed by classKey followed by subKey,
   * for the specified locale.
   */
  public static String getStringResource(String classKey,
                                         String subKey, Locale locale) {
    return rb._getStringResource(classKey+subKey, locale);
  }  
  
  /**
   * Get the string from the resource file.
   */
  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  /**
   * Get the string from the resource file for the specified local.
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }
  
  /**
   * Get resource bundle.
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}


//  end of RB.java
