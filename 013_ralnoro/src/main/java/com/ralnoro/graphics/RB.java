package com.ralnoro.graphics;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB   extends RBBase
{
  ///////
  //Static Members
  ///////
  private static RB rb;

  /**
   * A single shared instance serves all the static lookups below.
   */
  static
  {
    rb     = new RB();
  }

  ///////
  //Constructors
  ///////
  public RB()
  {
    // Looks up strings in the bundle named "Resources".
    super("Resources");
  }
  /**
   * Look up a localized string, in the default locale.
   * @param classKey Part 1 of the properties key
   * @param subKey Part 2 of the properties key
   */
  static public String getStringResource(String classKey,String  subKey)
  {
    // Both key parts are simply concatenated, e.g. "AxisStyle." + "labelStyle.spd.txt" gives
    // "AxisStyle.labelStyle.spd.txt".
    return rb._getStringResource(classKey + subKey);
  }
  /**
   * Look up a localized string.
   * @param classKey Part 1 of the properties key
   * @param subKey Part 2 of the properties key
   * @param loc Locale with which to look up the properties.
   */
  static public String getStringResource( String classKey,String subKey, Locale loc  )
  {
    return rb._getStringResource( classKey + subKey, loc  );
  }
  /**
   * Look up a localized string, in the default locale.
   * @param key Properties key
   */
  static public String getStringResource( String key )
  {
    return rb._getStringResource( key );
  }
  /**
   * Look up a localized string.
   * @param key Properties key
   * @param loc  Locale with which to look up the properties.
   */
  static public String getStringResource( String key, Locale loc   )
  {
    return rb._getStringResource( key, loc );
  }
  /**
   * Get the ResourceBundle object, in the default locale.
   */
  static public ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
