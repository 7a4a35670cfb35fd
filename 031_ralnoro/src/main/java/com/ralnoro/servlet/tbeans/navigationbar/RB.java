package com.ralnoro.servlet.tbeans.navigationbar;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Centralized place to get strings from the resource bundle for the 
 * NavigationBar and the BaseNavigationBar classes.
 */
public final class RB extends RBBase
{

  /**
   * Single shared instance that every static accessor delegates to.
   */
  private static RB rb = new RB();

  /**
   * Constructor passes in the name of the Resource Bundle
   */
  public RB()
  {
    super("Resources");
  }
    
    /**
     * Get a resource value from the bundle
     * @param key1 the first part of the key
     * @param key2  the second part of the key
     * @return String - The token to be translated
     */
    public static String getStringResource(String key1, String key2)
    {
      // The two parts are joined with no separator, so key1 carries its own trailing dot, e.g.
      // "NavigationBar." + "x.txt" gives "NavigationBar.x.txt".
      return rb._getStringResource(key1 + key2);
    }
    
    /**
     * Get a resource value from the bundle
     * @param key1 the first part of the key
     * @param key2  the second part of the key
     * @param aLocale The locale for retrieving a particular locale
     * @return String - The token to be translated
     */
    public static String getStringResource(String key1,
                                           String key2,
                                           Locale aLocale)
    {
      // Same key joining as the two-part form, but looked up for the given locale.
      return rb._getStringResource((key1 + key2), aLocale);
    }
    
    /**
     * Get a resource value from the bundle
     * @param key the key for the bundle
     * @return String - The token to be translated
     */
    public static String getStringResource(String key)
    {
      return rb._getStringResource(key);
    }
    
    /**
     * Get a resource value from the bundle
     * @param key the key for the bundle
     * @param aLocale The locale for retrieving a particular locale
     * @return String - The token to be translated
     */
    public static String getStringResource(String key, Locale aLocale)
    {
      return rb._getStringResource(key, aLocale);
    }
    
    /**
     * Get the Resource Bundle resources (for read only access)
     * @return ResourceBundle - The bundle
     */
    public static ResourceBundle getResources()
    {
      // Callers should only read from the returned bundle.
      return rb._getResources();
    }

}  // public class RB
