package com.ralnoro.sasserver.sasfilelist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A class to better manage resources for this package.
 */
public final class RB extends RBBase
{
  /**
   * One shared instance serves every static helper, so the bundle named "Resources" is loaded once
   * per class load.
   */
  private static RB rb = new RB();
  
  /**
   * Default constructor.
   */
  public RB()
  {
    super( "Resources" );
  }

  /** 
   * Convenience method to alleviate the need to get the RB singleton.
   * @param classResourceKey First part of resource key.
   * @param resourceKey Second part of resource key.
   * @return Desired string.
   */
  public static String getStringResource( String classResourceKey, String resourceKey )
  {
    // The two key parts are joined with no separator, so the class key must end with its own dot,
    // as in "X." plus "Label.txt".
    return rb._getStringResource( classResourceKey + resourceKey );
  }

  /** 
   * Convenience method to alleviate the need to get the RB singleton.
   * @param classResourceKey First part of resource key.
   * @param resourceKey Second part of resource key.
   * @param locale Locale to get string for.
   * @return Desired string.
   */
  public static String getStringResource( String classResourceKey, 
                                          String resourceKey,
                                          Locale locale )
  {
    // Same join as the two-part lookup, but the string is looked up for the given locale.
    return rb._getStringResource( classResourceKey + resourceKey, locale );
  }

  /** 
   * Convenience method to alleviate the need to get the RB singleton.
   * @param resourceKey Resource key.
   * @return Desired string.
   */
  public static String getStringResource( String resourceKey )
  {
    // The key is used as given, with no class prefix.
    return rb._getStringResource( resourceKey );
  }

  /** 
   * Convenience method to alleviate the need to get the RB singleton.
   * @param resourceKey Resource key.
   * @param locale Locale to get string for.
   * @return Desired string.
   */
  public static String getStringResource( String resourceKey, Locale locale )
  {
    return rb._getStringResource( resourceKey, locale );
  }

  /** 
   * Convenience method to alleviate the need to get the RB singleton.
   * @return The resource bundle.
   */
  public static ResourceBundle getResources()
  {
    // Gives the underlying bundle for callers that need more than single strings.
    return rb._getResources();
  }

}
