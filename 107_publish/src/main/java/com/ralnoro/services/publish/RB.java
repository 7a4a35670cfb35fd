package com.ralnoro.services.publish;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *  Static utilities for retrieving properties and resources.
 */

public final class RB extends RBBase
{
  /**
   * Single shared instance that every static method delegates to. It is created when RB is first
   * loaded.
   */
  private static RB rb = new RB();

  /**
   *  Constructs an <code>RB</code> object associated with
   *  the resource bundle named <code>Resources</code>.
   */
  public RB()
  {
    // Bundle base name handed to RBBase. Every lookup through this class uses it.
    super("Resources");
  }
  /**
   *  Retrieves a string resource from the resource bundle named <code>Resources</code>
   *  using the given key and key extension.
   *  The key and key extensions must be set up so that the concatenation
   *  <blockquote><code>
   *    <i>key key-ext</i>
   *  </code></blockquote>
   *  generates the full key of the desired string in the resource bundle
   *  for the default locale.
   *  <p>This method is provided for convenience, to clarify program text
   *  where compound keys are used.
   *  <p><strong>Note</strong> that the use of compound keys is discouraged
   *  because the resource entries in the <code>Resources</code> file
   *  should generally not have patterns in their keys. Because
   *  compound keys cannot be checked, they should only be used for
   *  finite domains, such as the set of U.S. states.
   *  @param key        the beginning of the key of the desired string
   *  @param  keyExt    the remaining portion of the key of the desired string
   *  @return           the string with the given key in the resource bundle
   *                    for the default locale
   *  @see #getStringResource(String)
   */
  public static String getStringResource(String key, String keyExt)
  {
    // The two parts are joined with no separator, so the dot must be in one of them. For example,
    // "PublishCommon." plus "entryReadOnly.ex.txt" gives the key that ReferenceEntry uses. A null
    // part becomes the text "null" inside the key.
    return rb._getStringResource(key + keyExt);
  }
  /**
   *  Retrieves a string resource from the resource bundle named <code>Resources</code>
   *  using the given key, key extension, and <code>Locale</code>.
   *  The key and key extensions must be set up so that the concatenation
   *  <blockquote><code>
   *   <i>key key-ext</i>
   *  </code></blockquote>
   *  generates the full key of the desired resource in the resource bundle
   *  for the given <code>Locale</code>.
   *  <p>This method is provided for convenience, to clarify program text
   *  where compound keys are used.
   *  <p><strong>Note</strong> that the use of compound keys is discouraged
   *  because the resource entries in the <code>Resources</code> file
   *  should generally not have patterns in their keys. Because
   *  compound keys cannot be checked, they should only be used for
   *  finite domains, such as the set of U.S. states.
   *  @param key        the stem of the key of the desired string
   *  @param keyExt     the extension of the key of the desired string
   *  @param locale     the <code>Locale</code> of the desired resource
   *  @return           the string with the given key in the resource bundle
   *                    for the given <code>Locale</code>
   *  @see #getStringResource(String,Locale)
   */
  public static String getStringResource(String key, String keyExt, Locale locale)
  {
    // Same joining rule as the two-argument form; only the locale differs.
    return rb._getStringResource(key + keyExt, locale);
  }
  /**
   *  Retrieves a string resource from the resource bundle named <code>Resources</code>.
   *  The resource bundle is searched to find a class or properties file based on the
   *  given key.
   *  @param key    the key of the desired resource
   *  @return       the string with the given key in the resource bundle
   *                for the default locale
   *  @see #getStringResource(String,Locale)
   *  @see #getStringResource(String,String)
   *  @see #getResources
   */
  public static String getStringResource(String key)
  {
    // The key is passed through unchanged. Callers that build keys from pieces can use the
    // compound forms above instead.
    return rb._getStringResource(key);
  }
  /**
   *  Retrieves a string resource from the resource bundle named <code>Resources</code>.
   *  The resource bundle is searched to find a class or properties file based on the
   *  given key and <code>Locale</code>.
   *  @param key        the key of the desired resource
   * @param locale     the <code>Locale</code> of the desired resource
   *  @return           the string with the given key in the resource bundle
   *                    for the given <code>Locale</code>
   *  @see #getStringResource(String)
   *  @see #getStringResource(String,String,Locale)
   *  @see #getResources()
   */
  public static String getStringResource(String key, Locale locale)
  {
    return rb._getStringResource(key, locale);
  }
  /**
   *  Returns a <code>ResourceBundle</code> object able to
   *  find the default locale resources for the resource bundle named <code>Resources</code>.
   *  @return  the <code>ResourceBundle</code> associated with this static utility
   *  @see #getStringResource
   */
  public static ResourceBundle getResources()
  {
    return rb._getResources();
  }
}
