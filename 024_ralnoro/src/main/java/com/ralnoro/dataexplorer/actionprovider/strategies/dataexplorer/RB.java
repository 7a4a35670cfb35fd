package com.ralnoro.dataexplorer.actionprovider.strategies.dataexplorer;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class deals with the resource bundle.
 * 
 */
public final class RB extends RBBase {
  /**
   * Instance of RB for default retrieval.
   */
  private static RB rb = new RB();

  /**
   * Constructs RB object using base resource file, hence no long have to
   * supply resources argument.
   */
  public RB() {
    // Every lookup in this class goes to the bundle named "Resources".
    super("Resources"); //$NON-NLS-1$
  }

  /**
   * This method returns a String resource from the given key as a normal
   * method, but applies the prefix (as provided by the class key) to the key
   * provided to lookup the entry.
   * 
   * @param classKey
   *          indicates class key.
   * @param subKey
   *          indicates subkey.
   * 
   * @return the string from the resource bundle in the default locale.
   */
  public static String getStringResource(String classKey, String subKey) {
    // The class key ends with a dot, so "SaveViewStrategy." plus "name.txt" gives
    // "SaveViewStrategy.name.txt"; no separator is added here.
    return (rb._getStringResource(classKey + subKey));
  }

  /**
   * This method returns a String resource from the given key as a normal
   * method, but applies the prefix (as provided by the class key) to the key
   * provided to lookup the entry.
   * 
   * @param classKey
   *          indicates class key.
   * @param subKey
   *          indicates subkey.
   * @param locale
   *          indicates locale.
   * @return the string from the resource bundle in the specified locale.
   */
  public static String getStringResource(String classKey, String subKey, Locale locale) {
    // Same joined key as above, looked up in the given locale instead of the default one.
    return (rb._getStringResource(classKey + subKey, locale));
  }

  /**
   * 
   *  Gets the value of a string resource.
   * 
   * @param key
   *          identifies the string resource.
   * @return the string value.
   * 
   */
  public static String getStringResource(String key) {
    // The key is used as given, with no prefix added.
    return rb._getStringResource(key);
  }

  /**
   * 
   *  Gets the value of a string resource.
   * 
   * @param key
   *          identifies the string resource.
   * @param locale
   *          indicates locale.
   * @return the string value.
   * 
   */
  public static String getStringResource(String key, Locale locale) {
    return rb._getStringResource(key, locale);
  }

  /**
   * @return ResourceBundle object
   */
  public static ResourceBundle getResources() {
    // Every static method shares the single instance created when the class loads.
    return rb._getResources();
  }
}
