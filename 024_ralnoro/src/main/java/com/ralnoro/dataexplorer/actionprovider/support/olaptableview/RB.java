package com.ralnoro.dataexplorer.actionprovider.support.olaptableview;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource Bundle Wrapper class for package containing action support classes for OLAP access.
 */
public final class RB
    extends RBBase
{
    /**
     * Constructor.
     */
    public RB()
    {
        // Loads the "Resources" bundle for this package, separate from the same-named bundle in
        // other packages.
        super("Resources"); // To hold the properties file for OLAP Action Support.
    }


    /**
     * Returns the resource for the combined key classKey + subKey.
     *
     * @param classKey  The first part of the key to retrieve the resource from, ie "AllActions"+subKey
     * @param subKey The second part of the key to retrieve the resource from
     *
     */
    public static String getStringResource(String classKey, String subKey)
    {
		// Key is classKey followed directly by subKey, so the caller supplies any dot between
		// them.
		return 
			rb._getStringResource(classKey + subKey);
    }

	/**
	 * Returns the resource for the combined key classKey + subKey in the given locale.
	 *
	 * @param classKey	The first part of the key to retrieve the resource from, ie "AllActions"+subKey
	 * @param subKey The second part of the key to retrieve the resource from
	 * @param locale The locale for which to return the property from
	 *
	 */
	public static String getStringResource(String classKey, String subKey, Locale locale)
	{
		return 
			rb._getStringResource(classKey + subKey, locale);
	}

    /**
     * Returns the resource for the given key.
     *
     * @param key The key to retrieve the resource from
     *
     */
    public static String getStringResource(String key)
    {
		return 
			rb._getStringResource(key);
    }

    /**
     * Returns the resource for the given key in the given locale.
     *
     * @param key The key to retrieve the resource from
     * @param locale The locale for which to return the property from
     *
     */
    public static String getStringResource(String key, Locale locale)
    {
		return 
			rb._getStringResource(key,locale);
    }

	/**
	 * Returns the underlying resource bundle.
	 *
	 */
	public static ResourceBundle getResources()
	{
		return 
			rb._getResources();
	}

	/**
	 * One shared instance, created at class load, backs all static lookups.
	 */
	private static RB rb = new RB(); // single static instance. read only.
}
