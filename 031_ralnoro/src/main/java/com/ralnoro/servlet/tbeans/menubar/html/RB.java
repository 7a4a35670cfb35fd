/*
 * Static lookups of localized strings through one shared RB instance built over "Resources". The
 * prefix/sufix overloads join both parts into a single key, with or without an explicit locale.
 */
package com.ralnoro.servlet.tbeans.menubar.html;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
 	static private RB rb = new RB();
	/**
     * Constructor for class RB.
     */
	public RB() {
		super("Resources");
	}
	/**
	 * The parts are joined with no separator: prefix "menu." and sufix "title" look up
	 * "menu.title".
	 */
	public static String getStringResource(String prefix, String sufix)
  	{
      return rb._getStringResource(prefix + sufix);      
  	}
  
  	public static String getStringResource(String prefix, String sufix, Locale locale) 
  	{ 
      return rb._getStringResource(prefix + sufix, locale);
  	}
    public static String getStringResource(String key)
    {
    	return rb._getStringResource( key );
    }
    public static String getStringResource(String key, Locale locale)
    {
    	return rb._getStringResource( key, locale );
    }
    public static ResourceBundle getResources()
    {
      return rb._getResources();
    }
}
