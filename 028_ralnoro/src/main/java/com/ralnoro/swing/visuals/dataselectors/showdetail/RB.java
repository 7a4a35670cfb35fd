/*
 * Static wrappers send every string and bundle lookup through one shared instance created at class
 * initialization, each delegating to the inherited RBBase method.
 */
package com.ralnoro.swing.visuals.dataselectors.showdetail;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
  * Access localized resources via a resource bundle.
  */

public final class RB extends RBBase {

   /**
    * Single instance that all the static methods below use.
    */
   private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Joins the two keys with no separator, so ("ShowDetailSelector.", "dialogTitle.txt") looks up
   * "ShowDetailSelector.dialogTitle.txt".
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
