package com.ralnoro.svcs.federation.data.model;

/**
 * String Utility class. This class has utility methods for frequently used
 * string operations and provides quick access to common string / character
 * variables.
 */
public final class StringUtil {

	/**
	 * Data Item separator character string. This string is used to separate
	 * Level elements and prefix Data Item values.
	 */
	public static final String STRING_DATA_ITEM_SEPARATOR = ".";

	/**
	 * Newline + a tab character sequence. This sequence is used for display
	 * formatting of strings, where content will be indented as a result of the
	 * previous newline character sequence.
	 */
	public static final String STRING_NEWLINE_TAB = "\n\t";

	/**
	 * Newline character sequence. This sequence is used for display formatting
	 * of strings, where content on subsequent lines need to be advanced to the
	 * next line.
	 */
	public static final String STRING_NEWLINE = "\n";

	/**
	 * Private so the class stays a holder of static helpers only.
	 */
	private StringUtil() {
	}

	/**
	 * Appends a variable name, object, and display formatting string to a
	 * StringBuffer. This method is useful when adding variables to an error
	 * message or warning message.
	 */
	public static void appendVariable(StringBuffer buf, String variableName, Object value,
			String delimiter) {
		// No separator is added between name and value, so the name must carry its own, as in
		// "Catalog: ".
		buf.append(variableName);
		// A null value is written as the text "null".
		buf.append(value);
		buf.append(delimiter);
	}

	/**
	 * Evaluates whether or not the given arguments are invalid as strings
	 *
	 * @param args The strings to evaluate
	 * @return True if any of the args is empty or null
	 */
	public static boolean isInvalidString(String... args) {
		// A null array, as from isInvalidString((String[]) null), counts as invalid.
		if ( null == args ) {
			return true;
		}

		for ( String s : args ) {
			// Whitespace-only strings have nonzero length and count as valid.
			if ( ( null == s ) || ( s.length() == 0 ) ) {
				return true;
			}
		}

		// An empty argument list has nothing invalid and returns false.
		return false;
	}

	/**
	 * Determines if the string has any data (not null, then length > 0).
	 *
	 * @param inputString
	 *            The string to evaluate
	 * @return True when the length is greater than 0 and the string is not null
	 */
	public static boolean isPopulated(String inputString) {
		if ( ( null != inputString ) && ( inputString.length() > 0 ) ) {
			return true;
		}

		return false;
	}
}
