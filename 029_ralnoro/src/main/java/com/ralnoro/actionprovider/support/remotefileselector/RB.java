package com.ralnoro.actionprovider.support.remotefileselector;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**  
 * Resource Bundle wrapper.
 * @see com.ralnoro.util.RBBase
**/  
public final class RB extends RBBase {

    /**
     * Single shared instance that backs all the static lookups.
     */
    private static RB rb = new RB();

    public RB() {
        super("Resources");
    }

  /**
   * Get string resource for the key formed by concatenating
   * <code>classKey</code> and <code>subKey</code>.
   * @param classKey prefix of the requested key
   * @param subKey suffix of the requested key
   * @see com.ralnoro.util.RBBase#_getStringResource(String key)
   * @return the requested resource as a String.
   **/
  public static String getStringResource(String classKey, String subKey) {
        // Keys are joined directly with no separator, so classKey must end with its own delimiter,
        // for example "CutCommand." + "cutToolText.txt".
        return rb._getStringResource(classKey + subKey);
  }

  /**
   * Get string resource for the key formed by concatenating
   * <code>classKey</code> and <code>subKey</code> in the given locale.
   * @param classKey prefix of the requested key
   * @param subKey suffix of the requested key
   * @param locale the locale of the resource
   * @see com.ralnoro.util.RBBase#_getStringResource(String key)
   * @return the requested resource as a String.
   **/
  public static String getStringResource(String classKey,
          String subKey, Locale locale) {
        return rb._getStringResource(classKey + subKey, locale);
  }


  /**
   * Get string resource for the requested key.
   * @see com.ralnoro.util.RBBase#_getStringResource(String key)
   * @return the requested resource as a String.
   **/
  public static String getStringResource(String key) {
        return rb._getStringResource(key);
  }

  /**
   * Get string resource for the requested key in the given locale.
   * @see com.ralnoro.util.RBBase#_getStringResource(String key)
   * @return the requested resource as a String.
   *
   **/
  public static String getStringResource(String key, Locale locale) {
        return rb._getStringResource(key,locale);
  }




  /**
   * Get the underlying resource bundle.
   * @return the resource bundle.
   **/
  public static ResourceBundle getResources() {
        return rb._getResources();
  }


}
