/*
 * Static entry point to the "Resources" string bundle through one shared instance; prefix
 * overloads join prefix and key, so ("A.", "b") looks up "A.b".
 */
package com.ralnoro.services.plugins.publish;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB 
  extends RBBase
{
  private static RB rb = new RB(); 
  
  public RB()
  {
    super( "Resources" ); // change this if you have more than one resource bundle
  }
  
  public static String getStringResource( String prefix, String key )
  {
    return rb._getStringResource( prefix + key );
  }
  
  public static String getStringResource( String prefix, String key, Locale locale )
  {
    return rb._getStringResource( prefix + key, locale );
  }
  
  public static String getStringResource( String key )
  {
    return rb._getStringResource( key );
  }
  
  public static String getStringResource( String key, Locale locale )
  {
    return rb._getStringResource( key, locale );
  }
  
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
