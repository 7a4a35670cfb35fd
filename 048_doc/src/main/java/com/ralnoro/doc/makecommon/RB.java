/*
 * Resource string lookup for the makecommon tool, backed by one shared instance over the Resources
 * bundle. The two-part forms join a class key and a sub key, so MakeCommon.RB_KEY and
 * update.successful.txt look up MakeCommon.update.successful.txt; the one-part forms pass the key
 * unchanged.
 */
package com.ralnoro.doc.makecommon;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  static public String getStringResource(String classKey, String subKey) {
    return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
  }

  static public String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
  }

  static public String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  static public String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  static public ResourceBundle getResources() {
    return rb._getResources();
  }

}
