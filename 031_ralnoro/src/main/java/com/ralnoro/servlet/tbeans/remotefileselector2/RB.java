package com.ralnoro.servlet.tbeans.remotefileselector2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Access to resources for the RemoteFileSelector2 package.
 *
 */

public final class RB extends RBBase
{
  /**
   * One shared instance serves every static lookup in this package.
   */
  private static RB rb = new RB();

  public RB()
  {
    super("Resources");
  }
  
  public static String getStringResource(String key, String rbKey)
  {
    // The prefix and key are joined with no separator, so prefixes end in "."; for example
    // "RemoteFileToolBar." + "location.txt".
    return rb._getStringResource(key + rbKey);
  }

  public static String getStringResource(String key, String rbKey, Locale locale)
  {
    return rb._getStringResource(key + rbKey, locale);
  }

  public static String getStringResource(String key)
  {
    return rb._getStringResource(key);
  }

  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }

  /**
   * Gets this package's resources as a ResourceBundle.
   *
   * @return The properties file of a package as a ResourceBundle.
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }

}
