package com.ralnoro.swing.visuals.dataselectors.calculateditems;

import com.ralnoro.util.RBBase;

import java.util.Locale;

/**
 * The <code>RB</code> class gives access to the strings of the calculated
 * item selectors, stored in the package's <code>ResourceBundle</code>.
 */
public final class RB extends RBBase {
  /**
   * A single shared instance backs all the static lookups.
   */
  static private RB rb = new RB();

  public RB() {
    // The bundle base name is "Resources", resolved relative to this class's package by the base
    // class.
    super("Resources");
  }

  /**
   * Gets a string for the given key from this package's <code>ResourceBundle</code>.
   * @param prefix  key prefix, e.g. "BaseExpressionEditor."
   * @param key     key for the desired string
   * @param locale  locale for which to get the string
   * @return        the string for the key prefix + key
   */
  static public String getStringResource(String prefix, String key, Locale locale) {
    return (rb._getStringResource(prefix + key, locale));
  }

  /**
   * Gets a string for the given key prefix and key, in the default locale.
   */
  static public String getStringResource(String prefix, String key) {
    return (rb._getStringResource(prefix + key, Locale.getDefault()));
  }

  /**
   * Gets a string for the given full key, in the default locale.
   */
  static public String getStringResource(String key) {
    return (rb._getStringResource(key, Locale.getDefault()));
  }
}
