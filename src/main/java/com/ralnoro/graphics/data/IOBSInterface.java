package com.ralnoro.graphics.data;

/**
 * Turns the unique key of an observation into its zero based observation index, for the
 * set-selected, set-graphed and set-colour calls that take a list of keys instead of indexes.
 */
public interface IOBSInterface {
	/** The index of the observation with this key, or -1 if there is none. */
	public long getObservationIndex(Object key);
}
