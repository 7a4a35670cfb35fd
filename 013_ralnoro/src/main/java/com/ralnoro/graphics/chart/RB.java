package com.ralnoro.graphics.chart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Convenience class to wrap resource bundle access.
 * Override the methods in {@link com.ralnoro.util.RBBase} with constant
 * class paths for the sas.graphics.chart package.
 */
public final class RB extends RBBase
{
  //
  // CONSTRUCTORS
  //

  /** Expose the package short name in constructor */
  public RB()
  { super( "Resources" ); }

  //
  // ABSTRACT CLASS IMPLEMENTATION
  //

  /** Implement using the singleton to access internals of baseclass */
  private static RB rb = new RB();

  /** Implemented in terms of the superclass method */
  public static String getStringResource( String classKey, String subKey )
  { return rb._getStringResource( classKey + subKey ); }
  /** Implemented in terms of the superclass method */
  public static String getStringResource( String classKey, String subKey, Locale locale )
  { return rb._getStringResource( classKey + subKey, locale ); }
  /** Implemented in terms of the superclass method */
  public static String getStringResource( String key )
  { return rb._getStringResource( key ); }
  /** Implemented in terms of the superclass method */
  public static String getStringResource( String key, Locale locale )
  { return rb._getStringResource( key, locale ); }

  /** Implemented in terms of the superclass method */
  public static ResourceBundle getResources()
  { return rb._getResources(); }

}
