/*
 * Static access to strings of the bundle named "Resources" through one shared instance held in a
 * static field, with each static method forwarding to the matching RBBase lookup.
 */
package com.ralnoro.prompts;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static wrapper for accessing the Resource bundle.
 */
public final class RB extends RBBase
{
  private static RB rb = new RB();

  public RB() { super("Resources"); }
  
  /**
   * The two key parts are joined with no separator, so classKey "Prompt." and subKey "name" look
   * up "Prompt.name".
   */
  public static String getStringResource(String classKey, String subKey) { return rb._getStringResource(classKey + subKey); }
  
  public static String getStringResource(String classKey, String subKey, Locale locale) { return rb._getStringResource(classKey + subKey, locale); }
  
  public static String getStringResource(String key) { return rb._getStringResource(key); }
  
  public static String getStringResource(String key, Locale locale) { return rb._getStringResource(key, locale); }
  
  public static ResourceBundle getResources() { return rb._getResources(); }
}
