package com.ralnoro.models;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle manager for the "Resources" property files of this package
 */
public final class RB extends RBBase {

  /**
   * This single shared instance serves every static lookup, so resources are loaded once per class
   * loader.
   */
  private static RB rb = new RB();

  /**
   * Creates a new instance of RB
   */
  public RB() {
    super("Resources"); //$NON-NLS-1$
  }

  /**
   * Method to look up the value for the given component subkey, for the given
   * familiy.
   *
   * @param familyKey The key of the family to which the resource is defined.
   * @param subKey The actual key within the family for this resource.
   *
   * @return The string resource corresponding to the given keys.
   */
  public static String getStringResource( String familyKey, String subKey ) {
    // The family key already ends with a dot, as in "LongQueue.", so plain concatenation forms the
    // full key.
    return rb._getStringResource( familyKey + subKey );
  }

  /**
   * Method to look up the value for the given component subkey, for the given
   * familiy.
   *
   * @param familyKey The key of the family to which the resource is defined.
   * @param subKey The actual key within the family for this resource.
   * @param locale The locale to use for the string resource.
   *
   * @return The string resource corresponding to the given keys.
   */
  public static String getStringResource( String familyKey, String subKey,
      Locale locale ) {
    // Same concatenation as above, but the lookup uses the given locale instead of the default.
    return rb._getStringResource( familyKey + subKey, locale );
  }

  /**
   * Method to look up the value for the given key in the resources bundle.
   *
   * @param key The key to look up.
   *
   * @return The string resource corresponding to the given string key.
   */
  public static String getStringResource( String key ) {

    // The key is used exactly as given. No family prefix is added.
    return rb._getStringResource( key );

  }

  /**
   * Method to look up the value for the given key in the resources bundle.
   *
   * @param key The key to look up.
   * @param locale The locale to use for the string resource.
   *
   * @return The string resource corresponding to the given string key.
   */
  public static String getStringResource( String key, Locale locale ) {
    return rb._getStringResource( key, locale );
  }

  public static ResourceBundle getResources() {
    // This returns the bundle of the shared instance, the same one the static lookups use.
    return rb._getResources();
  }
}
