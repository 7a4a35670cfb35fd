package com.ralnoro.services.connection.platform;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A helper class to hold locale-specific resource strings.
 */
public final class RB extends RBBase {

  //-------------------------------------------------------------------------
  //----------------------------  Class Fields  -----------------------------
  //-------------------------------------------------------------------------

   /**
    * Static resource bundle instance variable.
    *
    */
    private static RB rb;
   
   
   static{
   	
   	// A single shared instance backs all the static lookups below.
   	rb = new RB();
   
   }
   
  
  //-------------------------------------------------------------------------
  //----------------------------  Constructors  -----------------------------
  //-------------------------------------------------------------------------

  /**
   * Establish a Resources file base name to be used for all instances of
   * the resource bundle used by this class.
   */
  public RB() {
    // The bundle base name "Resources" is resolved by RBBase.
    super( "Resources" );
  }


  //-------------------------------------------------------------------------
  //----------------------------  Instance Methods  -------------------------
  //-------------------------------------------------------------------------

  /**
   * Returns the string resource stored under the concatenation of
   * <code>pkgName</code> and <code>keyWOArgs</code>.
   *
   * @param pkgName the first part of the resource key
   * @param keyWOArgs the second part of the resource key
   * @return the string resource for the combined key
   */
  public static String getStringResource(String pkgName, String keyWOArgs) {
    // The key is a plain concatenation with no separator, so pkgName must carry its own trailing
    // delimiter.
    return rb._getStringResource( pkgName+keyWOArgs );
  }

  public static String getStringResource(String pkgName, String keyWOArgs, Locale locale) {
  	  return rb._getStringResource(pkgName+keyWOArgs, locale);
  }

  public static String getStringResource(String keyWOArgs) {
  	return rb._getStringResource(keyWOArgs);
  }
  
  public static String getStringResource(String keyWOArgs, Locale locale) {
  	  return rb._getStringResource(keyWOArgs,locale);
  }
  
  /**
   * Gives direct access to the underlying bundle.
   */
  public static ResourceBundle getResources() {
  	  return rb._getResources();

  }
  
  
}
