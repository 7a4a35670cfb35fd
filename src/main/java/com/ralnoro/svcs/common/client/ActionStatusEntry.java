package com.ralnoro.svcs.common.client;

import java.io.Serializable;
import java.util.Date;

/**
 * One item of an {@link ActionStatus}: the path of the item acted on and the code of the message
 * that says how it fared.
 */
public class ActionStatusEntry implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String path;

	private final String messageCode;

	private final Date timestamp;

	public ActionStatusEntry(String path, String messageCode) {
		this.path = path;
		this.messageCode = messageCode;
		// Set once, when the entry is built; the time is not passed in by the caller, so it is the
		// creation time.
		this.timestamp = new Date();
	}

	public String getPath() {
		return path;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public Date getTimestamp() {
		return timestamp;
	}

	@Override
	public String toString() {
		return path + ": " + messageCode;
	}
}
