/*
 * Gives static access to one shared instance of the bundle named "Resources", loaded through
 * RBBase, for string lookups with or without an explicit Locale.
 */
package com.ralnoro.services.connection.platform;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
* Resource bundle loaded locally for the connection.platform package.
*/
public final class RB
  extends RBBase
{
  private static RB rb = new RB();

  public RB()
  {
    super("Resources");
  }

  /**
   * Class key and sub-key are concatenated with no separator, so ("Foo", ".bar") looks up
   * "Foo.bar".
   */
  public static String getStringResource(String classKey, String subKey)
  { return rb._getStringResource(classKey + subKey);
  }
  public static String getStringResource(String classKey, String subKey,
                                            Locale locale)
  { return rb._getStringResource(classKey + subKey, locale);
  }

  public static String getStringResource(String key)
  { return rb._getStringResource(key);
  }
  public static String getStringResource(String key, Locale locale)
  { return rb._getStringResource(key, locale);
  }

  public static ResourceBundle getResources()
  { return rb._getResources();
  }
}
