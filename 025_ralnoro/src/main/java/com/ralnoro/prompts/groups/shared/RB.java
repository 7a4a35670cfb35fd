/*
 * Static lookups of text resources for this package, each passed to one shared instance built once
 * with the "Resources" name given to its parent.
 */
package com.ralnoro.prompts.groups.shared;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	public static String getStringResource(String classKey, String subKey) {
		// The two parts are joined with no separator, so the dot must end classKey, as
		// "SharedPromptGroup." plus "error.noGroup.log" gives
		// "SharedPromptGroup.error.noGroup.log".
		return rb._getStringResource(classKey + subKey);
	}

	public static String getStringResource(String classKey, String subKey, Locale l) {
		return rb._getStringResource(classKey + subKey, l);
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	public static String getStringResource(String key, Locale l) {
		return rb._getStringResource(key, l);
	}

	public static ResourceBundle getResources() {
		return rb._getResources();
	}
}
