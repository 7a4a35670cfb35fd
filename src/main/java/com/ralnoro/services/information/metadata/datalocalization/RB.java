package com.ralnoro.services.information.metadata.datalocalization;

import com.ralnoro.util.RBBase;

import java.util.ResourceBundle;

/**
 * The message bundle of this package: one shared instance reads the "Resources" bundle beside
 * it.
 */
final public class RB extends RBBase {
	static private RB rb = new RB();

	public RB() {
		super("Resources");
	}

	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}

	static public ResourceBundle getResources() {
		return rb._getResources();
	}
}
