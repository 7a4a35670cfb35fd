package com.ralnoro.servlet.tbeans.dataexplorer.selectors;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  Manages localized resources for this package.
 *
 */

public final class RB extends RBBase {

  // Create singleton instance.
  private static RB rb = new RB();

  /**
   *  Constructs the single instance.
   *
   *  Note that the super class parameter does not point to the
   *  instance of this class but rather to the
   *  <tt>Resources</tt> resource bundle in this package.
   *
   */

  public RB() {
    // "Resources" names the bundle of this package that all lookups read, not this class.
    super("Resources");
  }

  /**
   *  Returns a localized string for the default locale.
   *
   *  @param classKey
   *    the class key (e.g., a constant in this package)
   *
   *  @param subKey
   *    the sub key (e.g. "foo")
   *
   */

  static public String getStringResource(
    String classKey, String subKey
  ) {
    // Keys are joined with no separator, so classKey must already end with its own delimiter, such
    // as RB_KEY's trailing dot.
    return rb._getStringResource(classKey + subKey);
  }

  /**
   *  Returns a localized string for a non-default locale.
   *
   *  @param classKey
   *    the class key (e.g., a constant in this package)
   *
   *  @param subKey
   *    the sub key (e.g. "foo")
   *
   */

  static public String getStringResource(
    String classKey, String subKey, Locale locale
  ) {
    // Same joined key as above, resolved for the given locale rather than the default.
    return rb._getStringResource(classKey + subKey, locale);
  }

  /**
   *  Returns a localized string for the default locale.
   *
   *  @param key
   *    the key (e.g., &quot;someclass.somekey&quot;)
   *
   */

  static public String getStringResource(String key) {
    // The full key is used as given, with no prefix added.
    return rb._getStringResource(key);
  }

  /**
   *  Returns a localized string for a non-default locale.
   *
   *  @param key
   *    the key (e.g., &quot;someclass.somekey&quot;)
   *
   */

  static public String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   *  Returns the resources associated with this package.
   */

  static public ResourceBundle getResources() {
    // Returns the bundle held by the single shared instance.
    return rb._getResources();
  }

}
