package com.ralnoro.svcs.saslog.client.types;

/**
 * How a line of a log or listing is classed, from the server's line type codes.
 */
public enum LineTypeEnum {
	NORMAL("normal"),
	HIGHLIGHTE("highlighted"),
	SOURCE("source"),
	TITLE("title"),
	BYLINE("byline"),
	FOOTNOTE("footnote"),
	ERROR("error"),
	WARNING("warning"),
	NOTE("note"),
	MESSAGE("message");

	private final String value;

	private LineTypeEnum(String value) {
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
	public static LineTypeEnum fromValue(String value) {
		for (LineTypeEnum c : values()) {
			// Matches the written value, not the constant name: "highlighted" gives HIGHLIGHTE.
			// Unknown values and null throw.
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
