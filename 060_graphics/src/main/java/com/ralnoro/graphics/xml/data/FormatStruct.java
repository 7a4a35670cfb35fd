/*
 * Holds one parsed format and registers it. registerFormat creates either a value format or a
 * picture format by name, applies the widths and flags, and then turns each mapping's range text
 * into range segments carrying the mapping's label. registerFormat assigns only one of the two
 * descriptions, and the static helpers add each segment to whichever one is non-null. Range text
 * is split on commas into segments. Within a segment, a minus separates the bounds, a minus before
 * a number makes it negative, and < marks an excluded bound.
 */
package com.ralnoro.graphics.xml.data;

import com.ralnoro.graphics.silk.util.ResourceLoader;
import com.ralnoro.graphics.util.StringCompare;
import com.ralnoro.graphics.xml.GraphParserUtils;
import com.ralnoro.text.PictureFormatDescription;
import com.ralnoro.text.PictureOptions;
import com.ralnoro.text.PictureRangeSegment;
import com.ralnoro.text.SASPictureFormat;
import com.ralnoro.text.SASValueFormat;
import com.ralnoro.text.ValueFormatDescription;
import com.ralnoro.util.MissingValueRangeSegment;
import com.ralnoro.util.NumericRangeSegment;
import com.ralnoro.util.RangeSegment;
import com.ralnoro.util.StringRangeSegment;

import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

class FormatStruct {
	private static ResourceBundle rb = ResourceLoader
			.loadBundle("com.ralnoro.graphics.xml.data.graph_xml_data_NLS");

	private static String[] keywords = { "low", "high", "other", "picture",
			"value", "Invalue" };

	/**
	 * Indexes into keywords for the low, high and other range words.
	 */
	private static int KW_LOW = 0;
	private static int KW_HIGH = 1;
	private static int KW_OTHER = 2;

	String name = null;

	boolean setValueFormat = false; // is value Format, else is picture

	String min = null;
	String max = null;
	String defaultWidth = null;
	boolean round = false;
	boolean notsorted = false;

	/**
	 * Mappings in document order; segments are added to the format in this order.
	 */
	Vector mappings = new Vector();

	public void addMapping(Mapping m) {
		if (m != null) {
			mappings.addElement(m);
		}
	}

	public void registerFormat() {
		ValueFormatDescription vf = null;
		PictureFormatDescription pf = null;

		// min, max and defaultWidth are parsed to integers only when set; round applies only to
		// picture formats.
		if (setValueFormat) {
			vf = SASValueFormat.createValueFormat(name);

			if (min != null) {
				vf.setMinWidth(GraphParserUtils.getIntValue(min));
			}

			if (max != null) {
				vf.setMaxWidth(GraphParserUtils.getIntValue(max));
			}

			if (defaultWidth != null) {
				vf.setDefaultWidth(GraphParserUtils.getIntValue(defaultWidth));
			}

			vf.setNotSorted(notsorted);

		} else {
			pf = SASPictureFormat.createPictureFormat(name);

			if (min != null) {
				pf.setMinWidth(GraphParserUtils.getIntValue(min));
			}

			if (max != null) {
				pf.setMaxWidth(GraphParserUtils.getIntValue(max));
			}

			if (defaultWidth != null) {
				pf.setDefaultWidth(GraphParserUtils.getIntValue(defaultWidth));
			}

			pf.setRound(round);
			pf.setNotSorted(notsorted);

		}

		for (int i = 0; i < mappings.size(); i++) {
			setRangeSegment((Mapping) mappings.elementAt(i), pf, vf);
		}
	}

	/**
	 * Tokenizes mapping.range on , - and <, returning the delimiters as tokens. A lone token is
	 * either other, in any case, which sets the fallback label, or a one-value segment. Otherwise
	 * values collect in v, and each comma, or the end of the text, emits a segment from v's first
	 * value to its second, or to itself when v holds one. For example 1-<5 gives 1 to 5 with the
	 * end excluded, and -5--1 gives -5 to -1.
	 */
	private static void setRangeSegment(Mapping mapping,
			PictureFormatDescription pf, ValueFormatDescription vf) {
		String token;
		String lastToken;
		boolean sexcl; // was there an exclude sign before the start value
		boolean eexcl; // was there an exclude sign after the end value
		boolean negative; // was there a negative sign for a number
		// True when token already holds the next unread token, read ahead after a value or a <
		// sign.
		boolean pushBack;

		sexcl = false;
		eexcl = false;
		negative = false;
		pushBack = false;

		StringTokenizer parser = new StringTokenizer(mapping.range,
				",-<", true);
		int tokenCount = parser.countTokens();

		token = "";
		lastToken = "";

		if (tokenCount == 1) {
			token = parser.nextToken();
			if (token.equalsIgnoreCase(keywords[KW_OTHER])) {
				if (pf != null) {
					pf.setOtherValue(mapping.label);
				} else {
					vf.setOtherValue(mapping.label);
				}
				if (mapping.pictureOptions != null) {
					pf.setPictureOptions(mapping.pictureOptions);
				}
			} else {
				addSegment(token, token, false, false, mapping.label, pf, vf,
						mapping.pictureOptions);
			}
			return;
		}

		Vector v = new Vector();
		while (parser.hasMoreTokens()) {

			if (!pushBack) {
				lastToken = token;
				token = parser.nextToken().trim();
			} else {
				pushBack = false;
			}

			// Blank text between delimiters is skipped, and token is restored so lastToken still
			// names the previous real token for the < check.
			if (token.length() == 0) {
				token = lastToken;
				continue;
			}

			if (token.length() == 1) {
				switch (token.charAt(0)) {
				case ',':
					// A comma closes the current segment and clears the exclusion flags for the
					// next one.
					if (v.size() == 1) {
						addSegment(v.elementAt(0), v.elementAt(0), sexcl,
								eexcl, mapping.label, pf, vf,
								mapping.pictureOptions);
					} else {
						addSegment(v.elementAt(0), v.elementAt(1), sexcl,
								eexcl, mapping.label, pf, vf,
								mapping.pictureOptions);
					}

					v.removeAllElements();

					sexcl = false;
					eexcl = false;
					continue;

				case '-':
					// A minus not consumed as the separator after a value marks the next number as
					// negative.
					negative = true;
					continue;

				case '<':
					// A < right after the separating minus excludes the end value; otherwise it
					// excludes the start, and a minus read just after it is consumed as the
					// separator.
					if (lastToken.equals("-")) {
						eexcl = true;
						continue;
					}
					sexcl = true;
					if (parser.hasMoreTokens()) {
						lastToken = token;
						token = parser.nextToken().trim();
						if (!token.equals("-")) {
							pushBack = true;
						}
					}
					continue;
				default:
				}
			}

			// After a minus, only a token starting with a digit, or with a dot and a digit, is
			// kept, with the minus prefixed; any other token is dropped.
			if (negative) {
				char c1 = token.charAt(0);
				if ((Character.isDigit(c1)) || ((c1 == '.')
						&& (token.length() >= 2) && (Character.isDigit(token
						.charAt(1))))) {
					v.addElement(new StringBuffer().append('-').append(token)
							.toString());
				}
				negative = false;
			} else {
				v.addElement(token);
			}

			// Reads one token ahead: a minus here separates start from end and is consumed, so it
			// does not set negative; any other token is kept for the next pass.
			if (parser.hasMoreTokens()) {
				lastToken = token;
				token = parser.nextToken().trim();
				if (!token.equals("-")) {
					pushBack = true;
				}
			}
		}// while

		// Emits the last segment, which has no trailing comma.
		if (v.size() == 1) {
			addSegment(v.elementAt(0), v.elementAt(0), sexcl, eexcl,
					mapping.label, pf, vf, mapping.pictureOptions);
		} else {
			addSegment(v.elementAt(0), v.elementAt(1), sexcl, eexcl,
					mapping.label, pf, vf, mapping.pictureOptions);
		}
	}

	/**
	 * Values that both start with a dot become a missing-value segment; values where neither does
	 * become a character or numeric segment, chosen by the format. Picture options wrap numeric
	 * and missing segments. The label and exclusion flags are then set, and the segment is added
	 * to whichever format is non-null.
	 */
	private static void addSegment(Object min, Object max, boolean sexcl,
			boolean eexcl, String value, PictureFormatDescription pf,
			ValueFormatDescription vf, PictureOptions po) {

		Object o = null;

		String start = (String) min;
		String end = (String) max;

		if (start.charAt(0) != '.' && end.charAt(0) != '.') {
			if ((pf != null) && pf.isCharacterFormat()) {
				o = addCharacterRange(start, end);
			} else if ((vf != null) && vf.isCharacterFormat()) {
				o = addCharacterRange(start, end);
			} else {
				o = addNumericRange(start, end);
				if (po != null) {
					o = new PictureRangeSegment((NumericRangeSegment) o, po);
				}
			}
		} else if (start.charAt(0) == '.' && end.charAt(0) == '.') {
			o = new MissingValueRangeSegment(start, end);
			if (po != null) {
				o = new PictureRangeSegment((MissingValueRangeSegment) o, po);
			}
		}

		((RangeSegment) o).setValue(value);
		((RangeSegment) o).setMinExclude(sexcl);
		((RangeSegment) o).setMaxExclude(eexcl);

		if (pf != null) {
			pf.addRangeSegment((RangeSegment) o);
		} else {
			vf.addRangeSegment((RangeSegment) o);
		}
	}

	private static RangeSegment addCharacterRange(String min, String max) {
		String start;
		String end;

		// Rejects a range that starts at high, ends at low, or has two concrete bounds with the
		// start after the end; the comparison sees the text as written, quotes included.
		if (min.equalsIgnoreCase(keywords[KW_HIGH])
				|| max.equalsIgnoreCase(keywords[KW_LOW])
				|| (!min.equalsIgnoreCase(keywords[KW_LOW])
						&& !max.equalsIgnoreCase(keywords[KW_HIGH])
						&& StringCompare.compareTo(min, max) > 0)) {
			throw new RuntimeException(
					ResourceLoader.getResourceString(rb,
							"FormatParser.Error.BadRange.txt",
							"Error: Start value is greater then end value"));
		}

		// high and low become null open bounds, and a value wrapped in single quotes loses them,
		// so 'a' becomes a.
		if (max.equalsIgnoreCase(keywords[KW_HIGH])) {
			end = null;
		} else if (max.charAt(0) == '\'' && max.charAt(max.length() - 1) == '\'') {
			end = max.substring(1, max.length() - 1);
		} else {
			end = max;
		}

		if (min.equalsIgnoreCase(keywords[KW_LOW])) {
			start = null;
		} else if (min.charAt(0) == '\'' && min.charAt(min.length() - 1) == '\'') {
			start = min.substring(1, min.length() - 1);
		} else {
			start = min;
		}

		return new StringRangeSegment(start, end);
	}

	private static RangeSegment addNumericRange(String min, String max) {
		double start;
		double end;
		char c;

		c = min.charAt(0);

		// low and high map to negative and positive infinity, and a bound starting with a minus or
		// a digit is parsed as a double. Any other text, such as a quoted string, throws an error
		// naming that bound.
		if (min.equalsIgnoreCase(keywords[KW_LOW])) {
			start = Double.NEGATIVE_INFINITY;
		} else if (min.equalsIgnoreCase(keywords[KW_HIGH])) {
			start = Double.POSITIVE_INFINITY;
		} else if ((c == '-') || Character.isDigit(c)) {
			start = Double.valueOf(min).doubleValue();
		} else {
			throw new RuntimeException(getMessage(
					"FormatParser.Error.NumericFormatErr.msg.txt",
					"Error: The quoted string {0} is not acceptable to a numeric format",
					new Object[] { min }));
		}

		c = max.charAt(0);

		if (max.equalsIgnoreCase(keywords[KW_LOW])) {
			end = Double.NEGATIVE_INFINITY;
		} else if (max.equalsIgnoreCase(keywords[KW_HIGH])) {
			end = Double.POSITIVE_INFINITY;
		} else if ((c == '-') || Character.isDigit(c)) {
			end = Double.valueOf(max).doubleValue();
		} else {
			throw new RuntimeException(getMessage(
					"FormatParser.Error.NumericFormatErr.msg.txt",
					"Error: The quoted string {0} is not acceptable to a numeric format",
					new Object[] { max }));
		}

		return new NumericRangeSegment(start, end);
	}

	/**
	 * Looks up a localized pattern and fills its {0}-style placeholders from arguments.
	 */
	private static String getMessage(String key, String defaultValue,
			Object[] arguments) {
		String msg = ResourceLoader.getResourceString(rb, key, defaultValue);

		return(MessageFormat.format(msg, arguments));

	}

}
