package com.ralnoro.services.cache.impl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Routines for getting at resources specific to this locale and package.
 */

public final class RB extends RBBase
{
  /**
   * Public default constructor.
   */
   
  public RB()
  {
	// "Resources" is the bundle base name handed to RBBase for lookups in this package.
	super( "Resources" );
  } // constructor
  
  /**
   * The shared RB instance used by the static accessors.
   */
  
  private static RB rb = new RB();
  
  /**
   * Get a String resource from the resources file for the Locale passed in.
   *
   * @param classKey Key for the desired resource table entry.
   * @param subKey Key for the desired resource table entry.
   * @param locale The Locale to get the resources file for.
   *
   * @return        The String at the desired location in the resources file.
   */
  
  public static String getStringResource( String classKey, 
										  String subKey, 
										  final Locale locale )
  {
     // The two keys are joined with no separator. For example, "BaseCacheFactory." and
     // "noclassprop.msg.txt" look up "BaseCacheFactory.noclassprop.msg.txt".
     return rb._getStringResource(classKey + subKey, locale);
  } // getStringResource( classKey, subKey, locale )
  
  /**
   * Get a String resource from the resources file for the default Locale.
   *
   * @param classKey Key for the desired resource table entry.
   * @param subKey Key for the desired resource table entry.
   *
   * @return        The String at the desired location in the resources file.
   */
  
  public static String getStringResource( String classKey, 
										  String subKey )
  {
     // The keys are joined the same way as in the Locale variant, using the default Locale.
     return rb._getStringResource(classKey + subKey);
  } // getStringResource( classKey, subKey )
  
  /**
   * Get a String resource from the resources file for the Locale passed in.
   *
   * @param key Key for the desired resource table entry.
   * @param locale The Locale to get the resources file for.
   *
   * @return        The String at the desired location in the resources file.
   */
  
  public static String getStringResource( String key, final Locale locale )
  {
     return rb._getStringResource(key, locale);
  } // getStringResource( key, locale )
  
  /**
   * Get a String resource from the resources file for the default Locale.
   *
   * @param key Key for the desired resource table entry.
   *
   * @return        The String at the desired location in the resources file.
   */
  
  public static String getStringResource( String key )
  {
     return rb._getStringResource(key);
  } // getStringResource( key )
  
  /**
   * This method returns the handle to the Resource Bundle.
   *
   * @return        Handle to the resource bundle.
   */
  
  public static ResourceBundle getResources( )
  {
	return rb._getResources();
  } // getResources
  
}
