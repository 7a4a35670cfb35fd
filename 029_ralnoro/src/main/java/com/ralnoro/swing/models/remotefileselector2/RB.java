package com.ralnoro.swing.models.remotefileselector2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Singleton RemoteFileModels Resource Bundle.
 */
public final class RB extends RBBase
{
  /**
   * Single shared instance used by all the static lookups below.
   */
  private static RB rb = new RB();
  
  public RB() 
  {
     // Bundle name is resolved by RBBase relative to this class.
     super("Resources");
  }

  // ---------------------------- string resources ---------------------------
 
  /**
   * Convenience method for dealing with key constants, each of which may be the
   * cross-product of several values.
   *
   * @param classKey   class or interface name
   * @param subKey     optional additional identifier
   */
  public static String getStringResource(String classKey, String subKey)
    { return rb._getStringResource(classKey + subKey); }

  /**
   * Convenience method for dealing with key constants, each of which may be the
   * cross-product of several values.
   *
   * @param classKey   class or interface name
   * @param subKey     optional additional identifier
   * @param l          Locale
   */
  public static String getStringResource(String classKey, String subKey, Locale l)
    { return rb._getStringResource(classKey + subKey, l); }

  /**
   * Retrieves the String defined in the ResourceBundle for the key.
   *
   * @param key   constant from ResourceBundle
   */
  public static String getStringResource(String key) 
    { return rb._getStringResource(key); }

  /**
   * Retrieves the String defined in the ResourceBundle for the key.
   *
   * @param key   constant from ResourceBundle
   * @param l     Locale
   */
  public static String getStringResource(String key, Locale l) 
    { return rb._getStringResource(key, l); }

  // ---------------------------- resource bundle ----------------------------
 
 /**
  * Retrieves the entire ResourceBundle of strings.
  */
  public static ResourceBundle getResources() { return rb._getResources(); }

}
