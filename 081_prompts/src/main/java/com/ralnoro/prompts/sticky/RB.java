package com.ralnoro.prompts.sticky;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** Responsible for providing access to prompting resources for this package. */
public final class RB extends RBBase {

	/** Contains the one instance of this class. */
	private static RB rb = new RB();

	/**
	 * Constructor.
	 */
	public RB() {
		// All lookups go through the "Resources" bundle handled by RBBase.
		super("Resources");
	}

	/** 
	 * This call takes the class name for the current context and a subkey to indentify the resource.
	 * For example, getStringResource( DefaultPromptGroup, ".noPromptsFound.log" ) 
	 *   looks up "DefaultPromptGroup.noPromptsFound.log"
	 */
	public static String getStringResource(String classKey, String subKey) {
		// Parts are joined with no separator, so subKey must carry the leading dot, as in
		// "DefaultPromptGroup" + ".noPromptsFound.log".
		return rb._getStringResource(classKey + subKey);
	}
	
	public static String getStringResource(String classKey, String subKey, Locale locale) {
		return rb._getStringResource(classKey + subKey, locale);
	}
	
	/**
	 * Callers in this package pass the full key, such as RB_KEY + "noStickyValues.log".
	 */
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
