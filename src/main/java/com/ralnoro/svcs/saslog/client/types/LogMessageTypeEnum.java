package com.ralnoro.svcs.saslog.client.types;

/**
 * The kinds of log messages kept for a task: its log, and the errors, warnings and messages picked out of it or raised by the application.
 */
public enum LogMessageTypeEnum {
	SAS_LOG("sasLog"),
	SAS_ERROR("sasError"),
	SAS_WARN("sasWarn"),
	APP_ERROR("appError"),
	APP_MSG("appMsg");

	private final String value;

	private LogMessageTypeEnum(String value) {
		this.value = value;
	}

	/**
	 * @return the value written for this constant in messages and file names
	 */
	public String value() {
		return value;
	}

	/**
	 * @return the constant written as the value
	 * @throws IllegalArgumentException for a value no constant has
	 */
	public static LogMessageTypeEnum fromValue(String value) {
		for (LogMessageTypeEnum c : values()) {
			// Matches the written value, such as "sasWarn", not the name SAS_WARN. Unknown values
			// and null throw IllegalArgumentException.
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
