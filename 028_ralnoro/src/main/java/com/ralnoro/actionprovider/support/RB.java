/*
 * Provides message lookup for this package through one shared RB instance, built with the name
 * "Resources" when the class loads. Every static method forwards to an inherited underscore method
 * on that instance. The two-argument forms first join a prefix and a key, so RB_KEY
 * "BaseViewerSupport." plus "invalidAreaType.txt" looks up
 * "BaseViewerSupport.invalidAreaType.txt".
 */
package com.ralnoro.actionprovider.support;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * A resource bundling class to handle multi-language support.
 */
public final class RB extends RBBase
{
	/**
	 * Created in the static initializer, so it exists before any static method below can run; the
	 * public constructor lets others build instances, but the static methods only use this one.
	 */
	private static RB rb = new RB();
	/**
	 * @see com.ralnoro.util.RBBase#RBBase
	 */
	public RB()
	{
		super("Resources");
	}
	/**
	 * @see com.ralnoro.util.RBBase#getStringResource(String, String)
	 */
	public static String getStringResource(String keyModifier, String key)
	{
		// The join has no separator, so the prefix must end with its own dot; a null prefix is
		// appended as the text "null".
		return rb._getStringResource(new StringBuffer().append(keyModifier).append(key).toString());
	}
	/**
	 * @see com.ralnoro.util.RBBase#getStringResource(String, String, Locale)
	 */
	public static String getStringResource(String keyModifer, String key, Locale locale)
	{
		// Same join as the two-argument form, then the lookup for the given locale.
		return rb._getStringResource(new StringBuffer().append(keyModifer).append(key).toString(), locale);
	}
	/**
	 * @see com.ralnoro.util.RBBase#getStringResource(String)
	 */
	public static String getStringResource(String key)
	{
		// Passes the key as it is, with no prefix.
		return rb._getStringResource(key);
	}
	/**
	 * @see com.ralnoro.util.RBBase#getStringResource(String, Locale)
	 */
	public static String getStringResource(String key, Locale locale)
	{
		return rb._getStringResource(key, locale);
	}
	/**
	 * @see com.ralnoro.util.RBBase#getResources
	 */
	public static ResourceBundle getResources()
	{
		return rb._getResources();
	}
}
