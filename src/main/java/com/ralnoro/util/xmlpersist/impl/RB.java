package com.ralnoro.util.xmlpersist.impl;

import com.ralnoro.util.RBBase;

/**
 * The message bundle of this package: one shared instance reads the "Resources" bundle beside
 * this class.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/** The message under the whole key. */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
}
