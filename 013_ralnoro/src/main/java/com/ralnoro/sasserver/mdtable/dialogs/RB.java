package com.ralnoro.sasserver.mdtable.dialogs;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 ** RB stands for resource bundle. This class hosts the localized strings
 ** that appear in the dialogs of this package.
 **/

public final class RB extends RBBase {
  /**
   * One shared instance serves every static lookup in this package.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    // Keys are formed by plain concatenation, so classKey is expected to end with its own
    // separator, as in "NewDialog." + "error.txt".
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, 
     Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources(){
    return rb._getResources();
  }
}
