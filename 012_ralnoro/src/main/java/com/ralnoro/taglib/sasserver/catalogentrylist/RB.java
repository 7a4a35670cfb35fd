/*
 * Reads strings for the catalog entry list tags from a resource bundle, passing "Resources" to
 * RBBase. Every static method uses one instance created at class load. Prefix and suffix arguments
 * are joined into a single key, and the locale overloads forward the caller's locale.
 */
package com.ralnoro.taglib.sasserver.catalogentrylist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
	// -----------------------------------------------------------------------
	// Constructor
	// -----------------------------------------------------------------------
    public RB()
	{ 
		super("Resources");
	} 

   	// -----------------------------------------------------------------------
	// Public Static Properties
	// -----------------------------------------------------------------------
	public static String getStringResource(String keyPrefix, String keySuffix)
	{ return rb._getStringResource(keyPrefix+keySuffix); } 
	/**
	 * No separator is inserted, so the prefix must end with any dot the key needs, such as "X."
	 * plus "y.txt" giving "X.y.txt".
	 */
	public static String getStringResource(String keyPrefix, String keySuffix, Locale locale)
	{ return rb._getStringResource(keyPrefix+keySuffix, locale); } 
	/**
	 * Uses the key exactly as given, for callers that already hold the full key.
	 */
	public static String getStringResource(String key) 
	{ return rb._getStringResource(key); } 

	public static String getStringResource(String key, Locale locale)
	{ return rb._getStringResource(key, locale); } 

	public static ResourceBundle getResources ()
  	{ return rb._getResources(); }

	/**
	 * Built once when the class loads and shared by all callers of the static methods.
	 */
	private static RB rb = new RB(); 	
}
