package com.ralnoro.tools.webappconfig.password;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * A rule of the rules file (element "password", within a "file" element) saying how a user ID and
 * its password are written in the rule's files. Attributes:
 * <ul>
 * <li>pattern: a regular expression with the place holders {userid} and {password}, each used
 * once; any group of its own must be non-capturing ("(?:...)"). For instance
 * "user=\s*{userid}\s+password=\s*{password}".</li>
 * <li>reversed: "true" when the password comes before the user ID in the pattern.</li>
 * <li>matchAtLeastOne: "true" for a rule linked with others of its file: the file must match at
 * least one of them, not each.</li>
 * <li>escaped: "true" when the file writes a backslash doubled (as properties files do), so a user
 * ID such as domain\\user is looked for in that form.</li>
 * </ul>
 */
public class PasswordRule {

	private final static String _ELEMENT_NAME = "password";
	private final static String _PATTERN = "pattern";
	private final static String _REVERSED = "reversed";
	private final static String _MATCH_AT_LEAST_ONE = "matchAtLeastOne";
	private final static String _ESCAPED = "escaped";

	private final static String _USERID_TOKEN = "{userid}";
	private final static String _PASSWORD_TOKEN = "{password}";

	/** What a user ID or a password may be made of: anything up to a blank, quote, tag or separator. */
	private final static String _USERID_REGEX = "[^\\s\"'<>,;=]+";
	/**
	 * Unlike a user ID, a password may contain '='.
	 */
	private final static String _PASSWORD_REGEX = "[^\\s\"'<>,;]+";

	private static final Set _attributeNames;
	static {
		Set names = new HashSet(4);
		names.add(_PATTERN);
		names.add(_REVERSED);
		names.add(_MATCH_AT_LEAST_ONE);
		names.add(_ESCAPED);
		_attributeNames = Collections.unmodifiableSet(names);
	}

	private final String _pattern;
	private final boolean _reversed;
	private final boolean _matchAtLeastOne;
	private final boolean _escaped;
	private final Pattern _searchPattern;

	static Iterator getAttributeNames() {
		return _attributeNames.iterator();
	}

	static String getElementName() {
		return _ELEMENT_NAME;
	}

	/**
	 * @param attributeValues the element's attributes by name (null for those it lacks)
	 * @throws IllegalArgumentException when the pattern is missing or lacks a place holder
	 */
	PasswordRule(Map attributeValues) {
		_pattern = (String) attributeValues.get(_PATTERN);
		// Only presence is checked. Using each placeholder once and no capturing groups of its own
		// keeps the search pattern at exactly two groups.
		if (_pattern == null || _pattern.indexOf(_USERID_TOKEN) < 0 || _pattern.indexOf(_PASSWORD_TOKEN) < 0) {
			throw new IllegalArgumentException("password rule pattern needs " + _USERID_TOKEN + " and "
				+ _PASSWORD_TOKEN + ": " + _pattern);
		}
		_reversed = isTrue(attributeValues.get(_REVERSED));
		_matchAtLeastOne = isTrue(attributeValues.get(_MATCH_AT_LEAST_ONE));
		_escaped = isTrue(attributeValues.get(_ESCAPED));
		// Placeholders are replaced as text before compiling, so the rest stays a regular
		// expression: "user={userid}" becomes "user=([^\s"'<>,;=]+)".
		_searchPattern = Pattern.compile(_pattern
			.replace(_USERID_TOKEN, "(" + _USERID_REGEX + ")")
			.replace(_PASSWORD_TOKEN, "(" + _PASSWORD_REGEX + ")"));
	}

	private static boolean isTrue(Object value) {
		// Only "true" counts, in any case and trimmed; any other value, or none, is false.
		return value != null && "true".equalsIgnoreCase(value.toString().trim());
	}

	/**
	 * @return the pattern finding each user ID and password of the rule: group 1 the one written
	 *         first, group 2 the other (see {@link #isReversed()})
	 */
	Pattern getPasswordSearchPattern() {
		return _searchPattern;
	}

	/**
	 * @return true when the password is written before the user ID
	 */
	boolean isReversed() {
		return _reversed;
	}

	boolean getMatchAtLeastOne() {
		return _matchAtLeastOne;
	}

	/**
	 * The pattern finding the password of one user: group 1 is the text before the password,
	 * group 2 the text after it.
	 *
	 * @param useridLit the user ID, escaped for a regular expression
	 * @param useridLitDS the same with its backslashes doubled, for files that double them
	 */
	Pattern getPasswordReplacementPattern(String useridLit, String useridLitDS) {
		// The user ID replaces its placeholder as given, which is why callers must pass it already
		// escaped.
		String userid = _escaped ? useridLitDS : useridLit;
		int at = _pattern.indexOf(_PASSWORD_TOKEN);
		// With "user={userid} pw={password};" and user bob this builds "(user=bob
		// pw=)[^\s"'<>,;]+(;)". A replacement keeps groups 1 and 2 and swaps only the password
		// between them; a reversed rule gets its user ID inside group 2.
		String before = _pattern.substring(0, at).replace(_USERID_TOKEN, userid);
		String after = _pattern.substring(at + _PASSWORD_TOKEN.length()).replace(_USERID_TOKEN, userid);
		return Pattern.compile("(" + before + ")" + _PASSWORD_REGEX + "(" + after + ")");
	}

	public String toString() {
		return _pattern;
	}
}
