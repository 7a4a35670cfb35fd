package com.ralnoro.services.information.metadata.lookup;

/**
 * The answer of a mapping lookup.
 */
public class LookupResults implements LookupResultsInterface {

	private final String oldValue;
	private final String newValue;

	/**
	 * @param oldValue The value looked up.
	 * @param newValue The value it maps to, or null when there is no mapping.
	 */
	public LookupResults(String oldValue, String newValue) {
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public String getOldValue() {
		return oldValue;
	}

	public String getNewValue() {
		return newValue;
	}

	public boolean success() {
		// Success depends only on the new value; the old value may be anything, even null.
		return null != newValue;
	}

	public String toString() {
		// A value "a" with no mapping prints "a -> null".
		return oldValue + " -> " + newValue;
	}
}
