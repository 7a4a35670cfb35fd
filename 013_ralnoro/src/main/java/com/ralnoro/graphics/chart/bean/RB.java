/*
 * Gives static access to one shared RBBase instance built on the Resources bundle name. The
 * two-key overloads join the keys before lookup, so Legend. plus style.pd.txt reads
 * Legend.style.pd.txt.
 */
package com.ralnoro.graphics.chart.bean;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

  /**
   * Created when the class initializes; every static method reads through this instance.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(classKey + subKey, locale);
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
