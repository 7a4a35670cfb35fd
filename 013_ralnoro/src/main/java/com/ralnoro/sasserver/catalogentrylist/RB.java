/*
 * Gives static access to the "Resources" bundle through one shared instance; the two-part
 * overloads join the class key and sub key, so "CatalogEntryListInterface." plus "catalog.pd.txt"
 * forms one key.
 */
package com.ralnoro.sasserver.catalogentrylist;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

final public class RB extends RBBase
{
	/**
	 * Created when the class loads, so every static call uses this instance.
	 */
	private static RB rb = new RB();
	
	public RB()
	{
		super("Resources");
	}

	public static String getStringResource(String classKey, String subKey) 
	{
		return rb._getStringResource(classKey + subKey);
	}
	
	public static String getStringResource(String classKey, String subKey, Locale locale) 
	{
		return rb._getStringResource(classKey + subKey, locale);
	}
		
	public static String getStringResource(String key) 
	{
		return rb._getStringResource(key);
	}
	
	public static String getStringResource(String key, Locale locale) 
	{
		return rb._getStringResource(key, locale);
	}
	
	public static ResourceBundle getResources() 
	{
		return rb._getResources();
	}
}
