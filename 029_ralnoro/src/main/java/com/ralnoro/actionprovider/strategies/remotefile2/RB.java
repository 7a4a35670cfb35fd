package com.ralnoro.actionprovider.strategies.remotefile2;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** Resource Bundle for the RemoteFile2 action strategies package.
  */
public final  class  RB  extends  RBBase
{
  /**
   * One shared instance serves every static lookup, so the bundle named in the constructor is
   * resolved once for the whole package.
   */
  private static RB  rb = new RB() ;
  
  public RB()
  {
  	super( "Resources" ) ;
  }

  /**
  * Get the resource that is assigned to <code>key</code> and 
  * append the subkey.
  * @param key
  * @param subKey
  * @return String that is assigned to key and subKey(s).
  */
  public static String  getStringResource( String key, String subKey )
  {
    // The key and subkey are joined with no separator, so the key must carry its own trailing dot.
    // For example, "RemoteFileStrategy." plus "rename.txt" gives "RemoteFileStrategy.rename.txt".
    return rb._getStringResource( key+subKey ) ;
  }  
    

  /**
  * Get the resource that is assigned to <code>key</code>
  * and append subKey.
  * @param key
  * @param subKey
  * @param l Locale
  * @return String that is assigned to key and subKey(s).
  */
  public static String  getStringResource( String key, String subKey, Locale l )
  {
    // This uses the same plain join as the two-argument form, but resolves the key against the
    // given locale.
    return rb._getStringResource( key+subKey, l ) ;
  }  


  /** Gets the resource that is assigned to <code>key</code> as a string.
    * @param key  index key
    * @return the resource that is assigned to <code>key</code> as a string.
    */
  public static String  getStringResource( String key )
  {
    return rb._getStringResource( key ) ;
  }


  /** Gets the resource that is assigned to <code>key</code> as a string.
    * @param key  index key
    * @return the resource that is assigned to <code>key</code> as a string.
    */
  public static String  getStringResource( String key, Locale l )
  {
    return rb._getStringResource( key, l ) ;
  }


  /** Gets the resources.
    * @return the ResourceBundle that is used by this application RBBase.
    */
  public static ResourceBundle  getResources()
  {
    return rb._getResources() ;
  }

} // RB
