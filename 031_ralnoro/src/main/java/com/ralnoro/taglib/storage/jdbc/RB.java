package com.ralnoro.taglib.storage.jdbc;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The <code>RB</code> class is used to retrieve resource bundle values associated with
 * JDBC source data objects.
 */
public final class RB extends RBBase
{
	/**
	 * The singleton resource bundle instance.
	 */
	private static RB rb = new RB();

	/**
	 * Creates the singleton resource bundle instance.  This method defines the resource name as
	 * "Resources".
	 */
	public RB()
	{
		super("Resources");
	}

	/**
	 * Returns the value for the specified String resource bundle key using the given base key
	 * and a sub key.
	 *
	 * @param baseKey  The base element for the resource
	 * @param subKey   The sub-key for this component.
	 * @return The String value for the specified key.
	 */
	public static String getStringResource(String baseKey, String subKey)
  {
		// The two keys are simply concatenated, e.g. "JDBCConnectionTag." plus
		// "pageScopeError.txt" gives "JDBCConnectionTag.pageScopeError.txt".
		return rb._getStringResource(baseKey + subKey);
	}

	/**
	 * Returns the value for the specified String resource bundle key using the given base key,
	 * a sub key and a locale.
	 *
	 * @param baseKey  The base element for the resource
	 * @param subKey   The sub-key for this component.
	 * @param locale   The locale for the resource.
	 * @return The String value for the specified key.
	 */
	public static String getStringResource(String baseKey, String subKey, Locale locale)
  {
		return rb._getStringResource(baseKey + subKey, locale);
	}

	/**
	 * Returns the value for the specified String resource bundle key.
	 *
	 * @param key  The key for this component.
	 * @return The String value for the specified key.
	 */
	public static String getStringResource(String key)
  {
		return rb._getStringResource(key);
	}

	/**
	 * Returns the value for the specified String resource bundle key.
	 *
	 * @param key    The key for this component.
	 * @param locale   The locale for the resource.
	 * @return The String value for the specified key.
	 */
	public static String getStringResource(String key, Locale locale)
  {
		return rb._getStringResource(key, locale);
	}

	/**
	 * Returns the complete resource bundle for this package.
	 *
	 * @return The resource bundle used.
	 */
	public static ResourceBundle getResources()
  {
		return rb._getResources();
	}
}
