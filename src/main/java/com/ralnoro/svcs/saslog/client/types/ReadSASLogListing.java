package com.ralnoro.svcs.saslog.client.types;

import java.io.Serializable;

/**
 * Says which of the log and the listing a reader should read.
 */
public class ReadSASLogListing implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Both flags default to false, so a fresh instance asks to read neither the log nor the
	 * listing.
	 */
	private boolean readLog;

	private boolean readListing;

	public boolean isReadLog() {
		return readLog;
	}

	public void setReadLog(boolean readLog) {
		this.readLog = readLog;
	}

	public boolean isReadListing() {
		return readListing;
	}

	public void setReadListing(boolean readListing) {
		this.readListing = readListing;
	}
}
