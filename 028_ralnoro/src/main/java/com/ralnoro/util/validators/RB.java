/*
 * Gives static access to strings in the bundle named "Resources" through one shared instance
 * created when the class loads.
 */
package com.ralnoro.util.validators;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  private static RB rb = new RB();
  public RB() { super("Resources");  }
  public static String getStringResource(String baseKey,String s) {
    // Joins the parts directly, so "IntegerStringValidator." and "InvalidFormat.txt" look up
    // "IntegerStringValidator.InvalidFormat.txt".
    return rb._getStringResource(baseKey+s);
  }
  public static String getStringResource(String baseKey,String s, Locale l) {
    return rb._getStringResource(baseKey+s, l);
  }
  public static String getStringResource(String key) { return rb._getStringResource(key); }
  public static String getStringResource(String key, Locale l) { return rb._getStringResource(key, l); }
  public static ResourceBundle getResources() { return rb._getResources(); }
 }
