package com.ralnoro.prompts.visuals.swing;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** 
 * Class used to retrieve properties files presentation strings (thanks to RBBase).
 * This class uses a resource bundle called Resources.
 *
 */
public final class RB extends RBBase {
	
	/**
	 * One shared instance backs all of the static lookups.
	 */
	private static RB rb = new RB();
	
	/** Constructor */
	public RB() {
		// Every lookup resolves against the bundle named Resources.
		super("Resources");	
	}
	
	/** Get a string resource from the properties file by combining the two keys provided.
	 * @param classKey The key representing the class that this call is from
	 * @param subKey The key suffix appended to classKey
	 * @return The <code>String</code> for the combined classKey and subKey
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		// The keys are joined with no separator, so the caller's classKey must carry its own
		// trailing delimiter if one is needed.
		return rb._getStringResource(classKey + subKey);
	}
	
	/** Get a string resource from the properties file by combining the two keys provided
	 * @param classKey The key representing the class that this call is from
	 * @param subKey The key suffix appended to classKey
	 * @return The <code>String</code> for the combined classKey and subKey
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
		// Like the two-key form, but looked up in the given locale rather than the default one.
		return rb._getStringResource(classKey + subKey, locale);
	}

	/** Get a string resource from the properties file
	 * @param key The key string that is linked to the text
	 * @return The <code>String</code> from the resource bundle 
	 */
	public static String getStringResource(String key)
	{
		return rb._getStringResource(key);
	}
	
	/** Get a string resource from the properties file
	 * @param key The key string that is linked to the text
	 * @return The <code>String</code> from the resource bundle 
	 */
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key, locale);
	}
	

	
	/** Retrieve a handle to the resource bundle
	 * @return The <code>ResourceBundle</code> for this class
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
	
}
