package com.ralnoro.services.publish.requester;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Static access to one shared instance bound to the package's "Resources" bundle; every lookup
 * goes through that instance.
 */
final public class RB extends RBBase
{

  public RB()
  {
    super("Resources");
  }
  /**
   * Retrieve the requested string resource.
   * @param basename  base name of the string resource key
   * @param extname   extended portion of the string resource key
   * @return requested resource
   */
  public static String getStringResource(String basename, String extname) 
  {
	    // The key is basename and extname joined with no separator, so "msg" and ".txt" give
	    // "msg.txt".
	    return rb._getStringResource(basename+extname);      
  }

  /**
   * Retrieve the requested string resource for the Locale.
   * @param basename  base name of the string resource key
   * @param extname   extended portion of the string resource key
   * @return requested resource
   */
  public static String getStringResource(String basename, String extname, Locale loc) 
  {
        return rb._getStringResource(basename+extname, loc);      
  }

  /**
   * Retrieve the requested string resource.
   * @param name of the string resource
   * @return requested resource
   */
  public static String getStringResource(String name) 
  {
              return rb._getStringResource(name);
  }

  /**
   * Retrieve the requested string resource for the locale.
   * @param name of the string resource
   * @return requested resource
   */
  public static String getStringResource(String name, Locale loc) 
  {
            return rb._getStringResource(name, loc);
  }

  /**
   * Get current ResourceBundle.
   * @return the resources for the current locale
   */
  public static ResourceBundle getResources()
  {
      return rb._getResources();
  }

  /**
   * Set during class initialization, before any static method here can run, so rb is never null
   * when used.
   */
  private static RB rb = new RB(); 
  
}
