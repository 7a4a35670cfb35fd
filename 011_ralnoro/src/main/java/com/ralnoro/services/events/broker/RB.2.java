package com.ralnoro.services.events.broker;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * RB is a thin wrapper that provides access to messages in the
 * "Resources" ResourceBundle.
 */
public final class RB extends RBBase {

	/**
	 * A single shared instance backs every static accessor in this class.
	 */
	static private RB rb = new RB();

	/**
	 * Creates a default RB
	 */
	public RB() {
		super("Resources");
	}

	/**
	 * The key and suffix are joined directly with no separator. For example, key "Message." with
	 * suffix "x.txt" looks up "Message.x.txt".
	 */
	static public String getStringResource(String key, String suffix) {
		return rb._getStringResource(key + suffix);
	}

	static public String getStringResource(String key, String suffix, Locale locale) {
		return rb._getStringResource(key + suffix, locale);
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
