/*
 * Exposes string resources through static methods that delegate to one shared instance created
 * over the "Resources" bundle name, optionally for a given locale.
 */
package com.ralnoro.servlet.tbeans.form.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase
{
   	static private RB rb = new RB();

   	public RB() {
      	super( "Resources" );
   	}
	
   	/**
   	 * The lookup key is the plain concatenation of both arguments, so "form." and "ok" look up
   	 * "form.ok"; no separator is added.
   	 */
   	static public String getStringResource( String bundleKey, String key ) {
      	return rb._getStringResource( bundleKey + key );
   	}
	
   	static public String getStringResource( String bundleKey, String key, Locale locale  ) {
      	return rb._getStringResource( bundleKey + key, locale );
   	}
	
   	static public String getStringResource( String key ) {
      	return rb._getStringResource( key );
   	}
	
   	static public String getStringResource( String key, Locale locale ) {
      	return rb._getStringResource( key, locale );
   	}
	
   	static public ResourceBundle getResources() {		
      	return rb._getResources();
   	}
}
