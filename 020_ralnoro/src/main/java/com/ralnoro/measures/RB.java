/*
 * Looks up localized strings from the "Resources" bundle through one shared instance. Some helpers
 * join a class prefix and a sub key into a single key.
 */
package com.ralnoro.measures;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
  /**
   * Created when the class loads; every static method delegates to this instance.
   */
  private static RB rb = new RB();

  public RB() {
    super("Resources");
  }

  
  /**
   * The key is plain concatenation with no separator, so the prefix must carry its own dot, as
   * Measure.RB_KEY does.
   */
  public static String getStringResource( String classKey, String subKey )
  {
    return rb._getStringResource(classKey + subKey);
  }

  public static String getStringResource( String classKey, String subKey, Locale locale )
  {
    return rb._getStringResource( classKey + subKey, locale );
  }
  
  public static  String getStringResource ( String key ) {
    return rb._getStringResource( key );
  }

  public static String getStringResource( String key, Locale locale )
  {
    return rb._getStringResource( key, locale );
  }

  public static ResourceBundle getResources () {
    return rb._getResources();
 }
}
