/*
 * Static accessors that delegate string and bundle lookups to one shared RB instance built with
 * "Resources". The two-part overloads join classKey and subKey with no separator, so ("a.", "b")
 * looks up "a.b".
 */
package com.ralnoro.webapp.themes.util.res;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	static private RB rb = new RB();
	
	public RB(){
		super("Resources");
	}

	static public String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey+subKey);
	}

	static public String getStringResource(String classKey, String subKey, Locale locale) {
	    return rb._getStringResource(classKey+subKey, locale);
	}
	
	static public String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	

	static public String getStringResource(String key, Locale locale) {
	    return rb._getStringResource(key, locale);
	}
	

	static public ResourceBundle getResources() {
		return rb._getResources();
	}
}
