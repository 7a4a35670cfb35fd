/*
 * Reads localized text from the "Resources" bundle through a single shared instance created when
 * the class loads. The static methods pass their key, or two key parts joined end to end, to the
 * matching lookups of the base class.
 */
package com.ralnoro.dataexplorer.commands;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Resource bundle accessor class.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The two parts are joined with no separator, so a class prefix ending in a dot plus
	 * "untitledDataExploration.txt" gives the key
	 * "SaveViewAsSelectorCommand.untitledDataExploration.txt".
	 */
	public static String getStringResource(String classKey, String subKey) {
		
		return rb._getStringResource(classKey + subKey);
	}
	
	public static String getStringResource(String classKey, String subKey,
		Locale locale)
	{
		return rb._getStringResource(classKey + subKey, locale);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}
	
	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
