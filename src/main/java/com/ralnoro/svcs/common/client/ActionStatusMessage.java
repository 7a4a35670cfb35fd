package com.ralnoro.svcs.common.client;

import java.io.Serializable;

/**
 * A message of an {@link ActionStatus}: the text for a message code, its level and how many
 * entries reported it.
 */
public class ActionStatusMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * How an item fared: done (INFO), done with a remark (WARN), failed (ERROR), or not done yet
	 * (QUEUED, PROCESSING).
	 */
	public enum Level {
		INFO, WARN, ERROR, QUEUED, PROCESSING
	}

	private final String messageCode;

	private final Level level;

	private final String message;

	/**
	 * Starts at zero and rises only through increment.
	 */
	private int count;

	public ActionStatusMessage(String messageCode, Level level, String message) {
		this.messageCode = messageCode;
		this.level = level;
		this.message = message;
	}

	public String getMessageCode() {
		return messageCode;
	}

	public Level getLevel() {
		return level;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * @return the number of entries that reported this message
	 */
	public int getCount() {
		return count;
	}

	/**
	 * Package-private, so only classes of this package can raise the count of entries reporting
	 * this message.
	 */
	void increment() {
		count++;
	}

	@Override
	public String toString() {
		return level + " " + messageCode + " (" + count + "): " + message;
	}
}
