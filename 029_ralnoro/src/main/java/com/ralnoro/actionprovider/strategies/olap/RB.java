package com.ralnoro.actionprovider.strategies.olap;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The resource bundle class for the OLAP Action Strategies.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();
	
	public RB(){
		// Loads the bundle named "Resources" relative to this class's package.
		super("Resources");
	}
	/**
	 * Gets the resource corresponding to the given key plus added key. 
	 * This method is equivalent to <code>getResources().getString(key + addkey)</code> and the value of <code>key + addKey</code> must be a <code>String</code>. The default locale is used.
	 */
	public static String getStringResource(String key, String addKey){
	    // The two parts are simply concatenated, so RB_KEY "OLAPStrategy." plus "rotate.txt" gives
	    // the key "OLAPStrategy.rotate.txt".
	    return rb._getStringResource(key + addKey);
	}
	/**
	 * Gets the resource corresponding to the given key plus added key. 
	 * This method is equivalent to <code>getResources().getString(key + addkey)</code> and the value of <code>key + addKey</code> must be a <code>String</code>. The locale provided is used.
	 */
	public static String getStringResource(String key, String addKey, Locale locale){
		// Same concatenation as above, but the lookup uses the given locale.
		return rb._getStringResource(key + addKey, locale);
	}
	/**
	 * Gets the resource corresponding to the given key. 
	 * This method is equivalent to <code>getResources().getString(key)</code> and the value of key must be a <code>String</code>. The default locale is used.
	 */
	public static String getStringResource(String key){
		return rb._getStringResource(key);
	}
	/**
	 * Gets the resource corresponding to the given key. 
	 * This method is equivalent to <code>getResources().getString(key)</code> and the value of key must be a <code>String</code>. The locale provided is used.
	 */
	public static String getStringResource(String key, Locale locale){
		return rb._getStringResource(key, locale);
	}
	/**
	 * Gets the resource bundle. 
	 */
	public static ResourceBundle getResources(){
		return rb._getResources();
	}
}
