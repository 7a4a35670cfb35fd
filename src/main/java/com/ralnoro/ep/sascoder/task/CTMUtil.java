package com.ralnoro.ep.sascoder.task;

import com.ralnoro.ep.sascoder.utilities.StringUtil;

/**
 * Helpers the code templates of tasks call (as $CTMUtil) while code is made from them.
 */
public class CTMUtil {

	/**
	 * The value as a double-quoted string literal, quotes inside doubled ("a""b"); null gives
	 * the empty literal.
	 */
	public String quoteString(Object value) {
		// Calling toString on null would throw, so null is mapped to the empty literal first.
		return StringUtil.quoteString(value == null ? "" : value.toString());
	}
}
