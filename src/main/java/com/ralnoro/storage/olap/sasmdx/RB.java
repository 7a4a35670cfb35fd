package com.ralnoro.storage.olap.sasmdx;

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

	/**
	 * The message whose key is classKey and subKey joined with no separator (classKey ends with its
	 * dot, as in "Member.").
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}

	/** The message under the whole key. */
	public static String getStringResource(String key) {
		return rb._getStringResource(key);
	}
}
