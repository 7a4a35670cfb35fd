/*
 * Enum of three user folder kinds, each tied to a display string. value() and fromValue convert
 * between a constant and its string.
 */
package com.ralnoro.svcs.content.framework.client;

public enum UserFolderType {

	HOME_FOLDER("Home Folder"),
	MY_FOLDER("My Folder"),
	APPLICATION_DATA("Application Data");

	private final String value;

	UserFolderType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Searches the constants in order for an exact, case-sensitive match. An unknown string, or
	 * null, throws IllegalArgumentException.
	 */
	public static UserFolderType fromValue(String v) {
		for (UserFolderType c : UserFolderType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
