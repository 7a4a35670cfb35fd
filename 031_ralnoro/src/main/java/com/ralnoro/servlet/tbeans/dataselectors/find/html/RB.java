package com.ralnoro.servlet.tbeans.dataselectors.find.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * <P> Resources is a ResourceBundle Accessor for the Resources resource bundle family.
 */

public final class RB extends RBBase{
  
  /**
   * One shared instance serves every static lookup.
   */
  private static RB rb = new RB();
       
  public RB()
  {
  // Append Resources resource bundle name to path variable.
  super( "Resources" );
  }
  
  /**
   * The key is formed by plain concatenation, for example "FindSelectorPanel." plus "find.txt".
   */
  public static String getStringResource( String keyPrefix, String key ) {
     return rb._getStringResource( keyPrefix + key );
  }

  public static String getStringResource( String keyPrefix, String key, Locale loc) {
     return rb._getStringResource( keyPrefix + key, loc );
  }

  
  public static String getStringResource( String key ) {
     return rb._getStringResource( key );
  }

  public static String getStringResource( String key, Locale loc ) {
     return rb._getStringResource( key, loc );
  }
  
  public static ResourceBundle getResources()
  {
     return rb._getResources();
  }
  
}
