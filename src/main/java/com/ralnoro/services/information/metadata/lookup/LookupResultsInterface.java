package com.ralnoro.services.information.metadata.lookup;

/**
 * The answer of a mapping lookup: the value looked up and the value it maps to, if any.
 */
public interface LookupResultsInterface {

	/** @return The value that was looked up. */
	String getOldValue();

	/** @return The value it maps to, or null when there is no mapping. */
	String getNewValue();

	/** @return true when a mapping was found (the new value is not null). */
	boolean success();
}
