/*
 * Gives static access to one shared bundle named Resources. Prefixed lookups join prefix and ID,
 * so ContentServlet. plus noContentType.txt gives the key ContentServlet.noContentType.txt.
 */
package com.ralnoro.servlet.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * class serves as a RB proxy
 */
public final  class RB extends RBBase {

  /**
   * Created once when the class loads and used by every static lookup.
   */
  private static RB rb= new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String prefix,
                                         String resID) {
    return rb._getStringResource(prefix + resID);
  }

  public static String getStringResource(String prefix,
				         String resID,
				         Locale locale) {
    // The locale is passed unchanged to the base lookup.
    return rb._getStringResource(prefix + resID, locale);
  }

  public static String getStringResource(String key) {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  public static java.util.ResourceBundle getResources() {
    return rb._getResources();
  }
}
