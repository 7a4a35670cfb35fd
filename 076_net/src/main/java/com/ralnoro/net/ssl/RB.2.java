package com.ralnoro.net.ssl;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 *	Retrieves and formats the resources required by the SSL classes
 */
public final class RB extends RBBase
{

	/**
	 * One shared instance serves every static lookup; it is created when the class initializes.
	 */
	private static RB rb = new RB();

	/**
	 * Creates a new instance of RB
	 */
	public RB() 
	{
		super("Resources");
	}
	
	/**
	 * Retrieves a message from the resource file given a class prefix and key.
	 *
	 * @param classKey the class simple name.
	 * @param subKey the resource key identifier
	 * @return the string retrieved from the resource bundle
	 */
	public static String getStringResource(String classKey, String subKey) {
		// The class prefix and sub key are joined directly with no separator, so the sub key must
		// begin with its own delimiter.
		return rb._getStringResource((classKey + subKey));
	}

	/**
	 * Retrieves a message from the resource file given a class prefix and key.
	 *
	 * @param classKey the class simple name.
	 * @param subKey the resource key identifier
	 * @param locale the <code>Locale</code> to retrieve the string from.
	 * @return the string retrieved from the resource bundle
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource((classKey + subKey), locale);
	}
	
	/**
	 * Retrieves a message from the resource file given a key.
	 *
	 * @param key the resource key identifier
	 * @return the string retrieved from the resource bundle
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	/**
	 * Retrieves a message from the resource file given a key.
	 *
	 * @param key the resource key identifier
	 * @param locale the <code>Locale</code> to retrieve the string from.
	 * @return the string retrieved from the given resource bundle
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
	/**
	 * Gets the default resource bundle
	 *
	 * @return the default resource bundle
	 */
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
	
}
