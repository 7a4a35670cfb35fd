package com.ralnoro.servlet.tbeans.form;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The <code>RB</code> class provides a simple way to access strings
 * stored in the package's <code>ResourceBundle</code>.
 */
public final class RB extends RBBase {
  /**
   * A single shared instance backs all the static lookups.
   */
  static private RB rb = new RB();
  
  /**
   * Constructor for this class
   */
  public RB() {
    // The bundle base name is "Resources", resolved relative to this class's package by the base
    // class.
    super("Resources");
  }
  
  /**
   * Gets a string for the given key from this base's <code>ResourceBundle</code>.
   * @param prefix  key prefix
   * @param key     key for the desired string
   * @return        the string for the given key
   */
  static public String getStringResource(String prefix, String key) {
    // The prefix and key are simply joined, so "BaseFormElement." + "invRange.txt" is looked up as
    // "BaseFormElement.invRange.txt".
    return (rb._getStringResource(prefix + key));
  }
  
  /**
   * Gets a string for the given key from this base's <code>ResourceBundle</code>.
   * @param prefix  key prefix
   * @param key     key for the desired string
   * @param locale  locale for which to get the string
   * @return        the string for the given key
   */
  static public String getStringResource(String prefix, String key, Locale locale) {
    return (rb._getStringResource(prefix + key, locale));
  }
  
  /**
   * Gets a string for the given key from this base's <code>ResourceBundle</code>.
   * @param key key for the desired string
   * @return the string for the given key
   */
  static public String getStringResource(String key) {
    return (rb._getStringResource(key));
  }
  
  /**
   * Gets a string for the given key from this base's <code>ResourceBundle</code>.
   * @param key     key for the desired string
   * @param locale  locale for which to get the string
   * @return        the string for the given key
   */
  static public String getStringResource(String key, Locale locale) {
    return (rb._getStringResource(key, locale));
  }
  
  /**
   * Gets this base's <code>ResourceBundle</code>.
   * @return the <code>ResourceBundle</code> for this base
   */
  static public ResourceBundle getResources() {
    return (rb._getResources());
  }
}
