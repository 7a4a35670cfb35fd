/*
 * Gives static access to a shared bundle named "Resources" through one RB instance, and each
 * lookup delegates to the inherited RBBase methods.
 */
package com.ralnoro.actionprovider.support.tableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Prefix and key are joined with no separator: "BaseTableViewSupport." plus "CLEAR_SORT_ACTION"
   * looks up "BaseTableViewSupport.CLEAR_SORT_ACTION".
   */
  public static String getStringResource(String prefix, String key) {
    return rb._getStringResource(prefix + key);
  }

  public static String getStringResource(String prefix, String key, Locale loc) {
    return rb._getStringResource(prefix + key, loc);
  }

  public static String getStringResource(String aKey) {
    return rb._getStringResource(aKey);
  }

  public static String getStringResource(String aKey, Locale loc) {
    return rb._getStringResource(aKey, loc);
  }

  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
