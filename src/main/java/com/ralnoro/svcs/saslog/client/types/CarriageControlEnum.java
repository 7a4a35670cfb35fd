package com.ralnoro.svcs.saslog.client.types;

/**
 * The carriage control of a listing line: how the printer moves before printing it.
 */
public enum CarriageControlEnum {
	NORMAL("normal"),
	NEW_PAGE("newPage"),
	SKIP_LINE("skipLine"),
	SKIP_TWO_LINES("skipTwoLines"),
	OVER_PRINT("overPrint");

	private final String value;

	private CarriageControlEnum(String value) {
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
	public static CarriageControlEnum fromValue(String value) {
		for (CarriageControlEnum c : values()) {
			// Matches the written value, case-sensitively: "newPage" gives NEW_PAGE, while
			// "NEW_PAGE" throws. Null also throws, since equals(null) is false.
			if (c.value.equals(value)) {
				return c;
			}
		}
		throw new IllegalArgumentException(value);
	}
}
