package com.ralnoro.svcs.common.client;

/**
 * An object stored with a revision number, raised on each update, so a stale copy can be told
 * apart from the current one (optimistic locking).
 */
public interface Revisionable {

	long getRevision();

	/**
	 * A copy whose revision is behind the stored one is stale.
	 */
	void setRevision(long revision);
}
