package com.ralnoro.graphics.util.componentsui.linechart;

import com.ralnoro.util.RBBase;

import java.util.Locale;
import java.util.ResourceBundle;

public final class RB extends RBBase {

	/**
	 * A single shared instance serves all of the static lookup methods.
	 */
	static private RB rb = new RB();

	public RB() {
		// Loads from the bundle base name "Resources", as resolved by RBBase.
		super("Resources"); //$NON-NLS-1$

	}

	/** Returns a string resource for the id formed by key followed by id.
	 */
	public static String getStringResource(String key, String id) {
							
		// The key and id are joined with no separator, so the key must already end with its
		// delimiter, as RB_KEY does.
		return rb._getStringResource(key + id);
	}

	/** Returns a string resource for the id formed by key followed by id.
	 */
	public static String getStringResource(String key, String id, Locale locale) {

		return rb._getStringResource(key + id, locale);
	}
	/** Returns a string resource for a given resource id.
	 */
	public static String getStringResource(String id) {
		return rb._getStringResource(id);
	}
	
	/** Returns a string resource for a given resource id.
	 */
	public static String getStringResource(String id, Locale locale) {
		return rb._getStringResource(id, locale);
	}
	/**  @return ResourceBundle
	 */
	public static ResourceBundle getResources() {

		return rb._getResources();
	}

}
