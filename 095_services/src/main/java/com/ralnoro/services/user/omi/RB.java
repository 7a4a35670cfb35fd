package com.ralnoro.services.user.omi;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB provides access to the Resources resource bundle of the services
 * library.
 *
 * <p>Description: RB provides access to the Resources resource bundle for
 * this application.</p>
 * getStringResource() retrieves the string resource for the specified
 * classKey and subKey, or for the specified key alone. In order to localize
 * strings provided with the resource bundle, methods are provided whereby you
 * can access the bundle using a specified Locale.
 *
 * @see java.util.ResourceBundle
 */
public final class RB
  extends RBBase
{

  /**
   * One shared instance, built when the class is first loaded, serves every static lookup below.
   */
  private static RB rb = new RB();

  public RB()
  {
    super(("Resources"));
  }

  /**
   * The two keys are joined with no separator: classKey "Foo." and subKey "bar" look up "Foo.bar".
   * A null part becomes the text "null" in the key.
   */
  public static String getStringResource(String classKey, String subKey) {return rb._getStringResource(classKey + subKey);}
  public static String getStringResource(String classKey, String subKey, Locale l) {return rb._getStringResource(classKey + subKey,l);}
  public static String getStringResource(String key) { return rb._getStringResource(key);}
  public static String getStringResource(String key, Locale l) { return rb._getStringResource(key,l);}
  /**
   * Returns the bundle held by the shared instance.
   */
  public static ResourceBundle getResources() {return rb._getResources();}

}
