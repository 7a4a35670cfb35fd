package com.ralnoro.doc.search;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Locale specific resource interface.
 * This class provides locale specific resources for SASDoc.
 */
public final class RB extends RBBase
{

// FIELDS

	/**
	 * A static reference (initialized when the class is loaded) to an RB 
	 * instance.
	 * This reference allows access to the protected _* methods of RBBase.
	 */
	private static RB rb = new RB();


// CONSTRUCTORS

	/**
	 * Constructs an RB instance using the default Resources bundle.
	 */
	public RB()
	{
		// All lookups go through the bundle named "Resources"; keys are built as class key plus
		// sub key.
		super("Resources");
	} //End RB()


// METHODS - STATIC

	/**
	 * Gets a locale sensitive string resource using the specified 
	 * <code>classKey</code> and <code>subKey</code>. 
	 * <p>
	 * A hierarchical key format is used for easy maintenance and locating of
	 * resources.  Constant class keys are used in code so that another 
	 * developer may view <code>classKey</code> to see where the resource is 
	 * located.  The resource locale is implicitly the default system locale.
	 * For example:
	 * <blockquote>
	 * <pre>
	 * RB.getStringResource("TestClass.", "process.completed.txt");
	 * </pre>
	 * </blockquote>
	 * </p>
	 *
	 * @param classKey
	 * the class name and a trailing period. 
	 * This key makes it possible for another developer to tell where the 
	 * code is located.
	 *
	 * @param subKey
	 * the resource sub key.
	 *
	 * @return A locale specific String for the specified 
	 * <code>classKey</code> and <code>subKey</code>.
	 */
	public static String getStringResource(String classKey, String subKey)
	{
		// The class key must carry its trailing period; "SearchIndex." plus "optimizing.txt" gives
		// "SearchIndex.optimizing.txt".
		return rb._getStringResource(classKey + subKey);
	} //End getStringResource(String, String)

	/**
	 * Gets a locale sensitive string resource using the specified
	 * <code>classKey</code> and <code>subKey</code>. 
	 * <p>
	 * A hierarchical key format is used for easy maintenance and 
	 * locating of resources. Constant class keys are used in code so 
	 * that another developer may view <code>classKey</code> to see where the 
	 * resource is located.  The resource locale is specified by 
	 * <code>locale</code>. 
	 * For example:
	 * <blockquote>
	 * <pre>
	 * RB.getStringResource("TestClassByName.", "earlobes.txt");
	 * </pre>
	 * </blockquote>
	 * </p>
	 *
	 * @param classKey
	 * the class name and a trailing period. This key makes it
	 * possible for another developer to tell where the code is located.
	 *
	 * @param subKey
	 * the resource sub key.  
	 *
	 * @param locale
	 * the Locale for which to retrieve the resource.
	 *
	 * @return A locale specific String for the specified
	 * <code>classKey</code> and <code>subKey</code>.
	 */
	public static String getStringResource(
		String classKey, 
		String subKey,
		Locale locale)
	{
		// Same key concatenation as the two-argument form, but looked up in the given locale
		// instead of the default.
		return rb._getStringResource(classKey + subKey, locale);
	} //End getStringResource(String, String, Locale)

	/**
	 * Provides direct access to this RB's String resources.
	 *
	 * @param key
	 * the specified resource's key.  It should include the 
	 * class name so that another developer can tell where the code is 
	 * located (e.g., <code>"EphemerisUtil.coordinate.info.txt"</code>).
	 *  
	 * @return A locale specific String for the specified <code>key</code>.
	 */
	public static String getStringResource(String key)
	{
		// The key is passed through unchanged, so it must already hold the class prefix.
		return rb._getStringResource(key);
	} //End getStringResource(String)

	/**
	 * Provides direct access to this RB's String resources using 
	 * the specified <code>locale</code>.
	 *
	 * @param key
	 * the specified resource's key.  This key includes the 
	 * class name so that another developer may tell where the code is 
	 * located (e.g., <code>"EphemerisUtil.coordinate.info.txt"</code>).
	 * <br>
	 * @param locale
	 * the locale for which to retrieve the resource.
	 *  
	 * @return A locale specific String for the specified <code>key</code>.
	 */
	public static String getStringResource(
		String key,
		Locale locale)
	{
		return rb._getStringResource(key, locale);
	} //End getStringResource(String, Locale)

	/**
	 * Gets the underlying resource bundle for this instance.
	 * 
	 * @return <code>ResourceBundle</code> instance for use with 
	 * <code>MessageFormat.format(java.util.ResourceBundle)</code>.
	 * 
	 * @see java.text.MessageFormat#format(java.util.ResourceBundle)
	 */
	public static ResourceBundle getResources()
	{
		// The bundle is returned as held by the shared instance, for use with MessageFormat.
		return rb._getResources();
	} //End getResources()


} // End RB.java
