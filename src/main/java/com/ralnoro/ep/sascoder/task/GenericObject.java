package com.ralnoro.ep.sascoder.task;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Turns an option value of the form "json:{...}" (or "json:[...]") into plain objects (maps,
 * lists, strings, numbers, booleans) for the code templates.
 */
public class GenericObject {

	public static final String PREFIX = "json:";

	private GenericObject() {
	}

	/** The objects the JSON after the prefix stands for; Exception when it isn't valid JSON. */
	public static Object getObjects(String value) throws Exception {
		if (value == null || !value.startsWith(PREFIX))
			throw new IllegalArgumentException("Not a json: value: " + value);
		// The prefix is case-sensitive; blank JSON after it gives null, not an error.
		String json = value.substring(PREFIX.length()).trim();
		if (json.length() == 0)
			return null;
		// E.g. json:[1,"a"] gives a list holding 1 and "a".
		return new ObjectMapper().readValue(json, Object.class);
	}
}
