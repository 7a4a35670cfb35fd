package com.ralnoro.graphics.data;

import com.ralnoro.text.SASFormat;

/**
 * Converts a variable's format, held either as a format name or as a format object, into the
 * form a caller asks for: String.class gives the name, SASFormat.class the format object, and a
 * null class the format as it is held. An empty name, or a request for any other class, gives
 * null.
 */
public class FormatHandler {
	public static Object convert(Object format, Class returnType) {
		if (format == null)
			return null;
		// An empty name counts as no format, even when the caller asks for the format as held.
		if (format instanceof String && ((String) format).length() <= 0)
			return null;
		if (returnType == null)
			return format;
		if (format instanceof String) {
			if (returnType == String.class)
				return format;
			if (returnType == SASFormat.class)
				return SASFormat.getInstance((String) format);
		} else if (format instanceof SASFormat) {
			if (returnType == String.class)
				return ((SASFormat) format).getName();
			if (returnType == SASFormat.class)
				return format;
		}
		// Reached for any other requested class, or for a format held as neither a name nor a
		// format object.
		return null;
	}
}
