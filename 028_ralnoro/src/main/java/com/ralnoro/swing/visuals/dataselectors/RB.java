package com.ralnoro.swing.visuals.dataselectors;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** A simple wrapper for the RBBase utilities.  This class specifies
  * the proper resource bundle level in the call to the super class'
	* constructor.
    */
public final class RB extends RBBase
  {
  /**
   * One shared instance serves every static lookup below.
   */
  private static RB rb = new RB();

  public RB()
    {
    // Loads the bundle named "Resources" for this package.
    super( "Resources" );
    }

  public static String getStringResource( String key_part1, String key_part2 )
    {
    // The two parts are joined with no separator, e.g. "Util." + "x.txt" gives "Util.x.txt".
    return rb._getStringResource( key_part1 + key_part2 );
    }

  public static String getStringResource( String key_part1, String key_part2, Locale locale )
    {
    return rb._getStringResource( key_part1 + key_part2, locale );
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
