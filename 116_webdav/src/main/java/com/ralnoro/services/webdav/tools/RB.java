package com.ralnoro.services.webdav.tools;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class is for resource bundle usage.  The 'rb' static object contains
 * the 'Resources' object for the directory this file is in.  Access this object
 * using the getResources() method.
 */
public final class RB extends RBBase {
  /**
   * One shared instance backs all the static lookups and reads the "Resources" bundle of this
   * package.
   */
  private static RB rb = new RB();
  public RB() {
    super("Resources");
  }

  /**
   * Returns the string resource for the concatenated key.
   */
  public static String getStringResource(String m, String shortDesc) {
    // The key is m and shortDesc joined with no separator. For example, ("DOMTree.", "x") looks up
    // "DOMTree.x".
    return rb._getStringResource(m + shortDesc);
  }

  /**
   * Returns the string resource for the concatenated key.
   */
  public static String getStringResource(String m, String shortDesc, Locale locale) {
    return rb._getStringResource(m + shortDesc, locale);
  }

  /**
   * Returns the string resource for the given key.
   */
  public static String getStringResource(String shortDesc) {
    return rb._getStringResource(shortDesc);
  }

  /**
   * Returns the string resource for the given key.
   */
  public static String getStringResource(String shortDesc, Locale locale) {
    return rb._getStringResource(shortDesc, locale);
  }


  /**
   * Returns the bundle itself, which Message.format takes when formatting keyed patterns with
   * arguments.
   */
  public static ResourceBundle getResources() {
    return rb._getResources();
  }
}
