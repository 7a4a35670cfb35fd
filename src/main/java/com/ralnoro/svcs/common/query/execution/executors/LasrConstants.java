package com.ralnoro.svcs.common.query.execution.executors;

/**
 * Codes of the in-memory analytic server's client that query execution tests.
 */
public final class LasrConstants {

	/**
	 * Type code of a numeric variable in the types of a result's column info; character variables
	 * have another code.
	 */
	public static final int LASR_DATA_TYPE_NUMERIC = 1;

	/**
	 * Private: the class only holds constants.
	 */
	private LasrConstants() {
	}
}
