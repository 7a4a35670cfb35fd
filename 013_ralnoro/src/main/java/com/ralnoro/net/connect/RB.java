/*
 * Gives static access to the "RemoteObjectResources" bundle through one shared RB instance,
 * created when the class loads.
 */
package com.ralnoro.net.connect;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**

Resource bundle access for the RemoteObjectResources bundle. 

*/
public final class RB
	extends	RBBase
{
  public RB()
  { super( "RemoteObjectResources" ); }

  /**
   * The two key parts are joined with no separator, so ("RemObj.", "R01") looks up "RemObj.R01".
   */
  public static String getStringResource( String classKey, String subKey )
  { return rb._getStringResource(classKey + subKey); }

  public static String getStringResource( String classKey, String subKey, Locale locale )
  { return rb._getStringResource(classKey + subKey, locale); }

  public static String getStringResource(String key)
  { return rb._getStringResource(key); }

  public static String getStringResource(String key, Locale locale)
  { return rb._getStringResource(key, locale); }

  public static ResourceBundle getResources()
  { return rb._getResources(); }


  static private RB rb = new RB();
}
