/*
 * Static lookups on one shared instance serve strings from the bundle named "Resources", through
 * the lookup methods inherited from RBBase.
 */
package com.ralnoro.services.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB provides access to the Resources resource bundle of the services
 * library.
 *
 */
public final class RB
  extends RBBase
{

  /**
   * Created when the class loads; every static method delegates to this instance.
   */
  private static RB rb = new RB();

  public RB()
  {
    super(("Resources"));
  }

  /**
   * The two keys are joined with no separator, so "Login" and ".title" look up "Login.title".
   */
  public static String getStringResource(String classKey, String subKey) {return rb._getStringResource(classKey + subKey);}
  public static String getStringResource(String classKey, String subKey, Locale l) {return rb._getStringResource(classKey + subKey,l);}
  public static String getStringResource(String key) { return rb._getStringResource(key);}
  public static String getStringResource(String key, Locale l) { return rb._getStringResource(key,l);}
  public static ResourceBundle getResources() {return rb._getResources();}

}
