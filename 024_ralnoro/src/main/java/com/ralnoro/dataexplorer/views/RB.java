package com.ralnoro.dataexplorer.views;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Looks up localized strings from the "Resources" bundle through one shared static instance
 * created when the class loads.
 */
public final class RB
  extends RBBase {
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  public static String getStringResource(String classKey, String subKey) {
    // Builds the key by plain concatenation, for example "DataExplorationSystem." plus
    // "OpenDE.fmt" gives "DataExplorationSystem.OpenDE.fmt", so the class key must carry its
    // trailing dot.
    return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString());
  }

  public static String getStringResource(String classKey, String subKey, Locale locale) {
    return rb._getStringResource(new StringBuffer().append(classKey).append(subKey).toString(), locale);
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
