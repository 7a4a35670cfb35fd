package com.ralnoro.services.util;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

/** Resource-bundle helper class */
public final class RB extends RBBase {
	
	/** Singleton instance of class */
	private static RB rb = new RB();

	/** Bundle name */
	public RB() {
		// Base name of the bundle passed to RBBase. A single shared instance serves all the static
		// lookups.
		super("Resources");
	}

	/**
	 * Get the string for the given value from the current resource bundle. The
	 * given suffix is appended to the key.
	 * <p>
	 * {@inheritDoc}
	 * 
	 */
	static public String getStringResource(String key, String suffix) {
		// Key and suffix are joined with no separator, so any dot must be part of one of them. For
		// example, "a.b" with ".txt" looks up "a.b.txt".
		return rb._getStringResource(key + suffix);
	}

	/**
	 * Get the string for the given value from the current resource bundle. The
	 * given suffix is appended to the key.
	 * <p>
	 * {@inheritDoc}
	 * 
	 */
	static public String getStringResource(String key, String suffix, Locale locale) {
		return rb._getStringResource(key + suffix, locale);
	}

	/** {@inheritDoc} */
	static public String getStringResource(String key) {
		// Resolves through the shared instance. A per-call locale is available in the overload
		// below.
		return rb._getStringResource(key);
	}

	/** {@inheritDoc} */
	static public String getStringResource(String key, Locale locale) {
		return rb._getStringResource(key, locale);
	}

	/** {@inheritDoc} */
	static public ResourceBundle getResources() {
		return rb._getResources();
	}

}
