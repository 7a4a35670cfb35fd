package com.ralnoro.taglib.servlet.tbeans.form;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

 /**
 * This is resource bundle access to render type specific resources which are
 * found in the     <b><c>Resources</c></b> resource bundle. This class
 * is used to access the render type resource identifed by the <c>rk</c> (resource key).<br>
 * <p>
 * Example<br>
 *<font size="-1">
 * <pre>
 *  RB.getStringResource("keyname","NoOpaqueException_e.txt", getLocale());
 *  // or
 *  RB.getStringResource("keyname","NoOpaqueException.txt");
 * </pre>
 * </font><br>
 * </p>
 */


public final class RB extends RBBase{

	
	
	public RB() {
		super("Resources");
	}
	
	
	/**
	 * A single shared instance backs all static lookups against the "Resources" bundle.
	 */
	private static RB rb = new RB();
	
		
	/*
	 * Static method to get resource string identified by resource key
	 * and well as field name which in the resource bundle resource.
	 */
	public static String getStringResource(String rk, String fName) {
		// The full key is the prefix followed by the file name, e.g. "ListBoxTag." +
		// "modelWarning.txt" gives "ListBoxTag.modelWarning.txt".
		return rb._getStringResource(rk+fName);
	}
	
	/**
	 * Static method to get resource string identified by resource key
	 * and well as field name which in the resource bundle resource.  Use
	 * localization.
	 * 
	 * @return get a String resource by name and locale.
	 * 
	 * @param rk prefix
	 * @param fName  field name 
	 * @param locale Locale
 	 */
	
	public static String getStringResource(String rk, String fName, Locale locale) {
		// Same concatenation as the overload without a locale, resolved for the given locale.
		return rb._getStringResource(rk+fName, locale);
	}

	
	/**
	 * Static method to get resource string identified by resource key.
	 * 
	 * @return the resource string
	 *
	 * @param key resource key
	 */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	
	/**
	 * Static method to get resource string identified by resource key.  This
	 * method handles localization.
	 * 
	 * @return the resource string
	 *
	 * @param key resource key
	 * @param locale the locale
	 */
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key,locale);
	}
	
	
	 
	/** 
	* Static method to get the ResourceBundle
    * 
 	*/
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
