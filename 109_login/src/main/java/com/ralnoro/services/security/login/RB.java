/*
 * Looks up localized strings in the "Resources" bundle through one shared instance, and each
 * static method delegates to the matching RBBase lookup.
 */
package com.ralnoro.services.security.login;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle class for this package.
 * 
 * This class defines convenience routines for retrieving localized resources.
 * 
 */
public final class RB extends RBBase {
  /**
   * Created when the class loads and used by every static method below.
   */
  private static RB rb =  new RB();

  public RB() {
    super("Resources");
  }

  /**
   * Keys join with no separator, so "Login." plus "title" looks up "Login.title".
   */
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
