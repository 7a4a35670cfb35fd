package com.ralnoro.storage.jdbc;

import com.ralnoro.util.RBBase;

/**
 * The message bundle of the JDBC adapters: one shared instance reads the "Resources" bundle
 * beside this class.
 */
public final class RB extends RBBase {
	private static RB rb = new RB();

	public RB() {
		super("Resources");
	}

	/**
	 * The message whose key is classKey and subKey joined with no separator (classKey ends with its
	 * dot, as in "JDBCAdapter.").
	 */
	public static String getStringResource(String classKey, String subKey) {
		return rb._getStringResource(classKey + subKey);
	}
}
