/*
 * Looks up localized strings in the resource bundle named "Resources" through one shared instance,
 * created when the class loads. The prefix overloads join prefix and key into a single lookup key,
 * and the locale overloads pass the locale on to the base class.
 */
package com.ralnoro.actionprovider.support.graphics;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

	private static RB rb = new RB();

	public RB() {
		super ("Resources");
	}

	public static String getStringResource (String prefix, String key) {
		return RB.rb._getStringResource (prefix + key);
	}

	public static String getStringResource (String prefix, String key, Locale locale) {
		return RB.rb._getStringResource (prefix + key, locale);
	}

	public static String getStringResource (String key) {
		return RB.rb._getStringResource (key);
	}

	public static String getStringResource (String key, Locale locale) {
		return RB.rb._getStringResource (key, locale);
	}

	public static ResourceBundle getResources() {
		return RB.rb._getResources();
	}
}
