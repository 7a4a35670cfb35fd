/*
 * Static wrappers route string and bundle lookups through one shared instance built at class
 * initialization, each delegating to the matching inherited RBBase method.
 */
package com.ralnoro.swing.visuals.dataselectors.sort;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
  * Access localized resources via a resource bundle.
  */

public final class RB extends RBBase {

   /**
    * Shared instance behind every static lookup.
    */
   private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Joins the keys with no separator, so ("SortSelector.", "availableColumnsLabel.txt") looks up
   * "SortSelector.availableColumnsLabel.txt".
   */
  public static String getStringResource(String key1, String key2) {
     return rb._getStringResource(key1+key2);
  }

  public static String getStringResource(String key1, String key2, Locale locale) {
     return rb._getStringResource(key1+key2, locale);
  }

  public static String getStringResource(String key) {
     return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
     return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources() {
     return rb._getResources();
  }
}
