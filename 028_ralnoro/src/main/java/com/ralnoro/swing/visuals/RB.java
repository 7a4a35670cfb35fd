/*
 * Looks up localized strings through one shared instance built on the "Resources" base name. Each
 * static method forwards to that instance, with or without a Locale.
 */
package com.ralnoro.swing.visuals;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private  static RB rb = new RB();
	public RB() {
		super("Resources");
	}
	public static String getStringResource(String prefix, String key) {
		// The prefix and key are joined into one lookup key, so "TriStateCheckBox." with
		// "shortDescription.txt" becomes "TriStateCheckBox.shortDescription.txt".
		return rb._getStringResource(new StringBuffer().append(prefix).append(key).toString());
	}
	public static String getStringResource(String prefix, String key, Locale locale) {
		return rb._getStringResource(new StringBuffer().append(prefix).append(key).toString(), locale);
	}	
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}	
	static public ResourceBundle getResources() {
		return rb._getResources();
	}		
}
