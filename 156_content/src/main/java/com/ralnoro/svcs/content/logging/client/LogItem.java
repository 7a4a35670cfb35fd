package com.ralnoro.svcs.content.logging.client;

import java.io.PrintWriter;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 
 * Implementation of item in a content log
 * 
 */
public class LogItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Log item type - the log item is the topmost item, describing the log
	 * generally
	 */
	public static final int LOGITEM_TYPE_HEADING = 0;

	/**
	 * Log item type - the actual message being logged
	 */
	public static final int LOGITEM_TYPE_BODY = 1;

	/**
	 * Log item type - the footer
	 */
	public static final int LOGITEM_TYPE_FOOTNOTE = 2;

	/**
	 * A fatal error - something that is more than an exception - system level
	 * failure
	 */
	public static final int LOGITEM_PRIORITY_FATAL = 0;

	/**
	 * An error - something that is isn't good, but will not prevent the
	 * operation from potentially operating
	 */
	public static final int LOGITEM_PRIORITY_ERROR = 100;

	/**
	 * Warning conditions - not quite an error, but potentially indicative of a
	 * problem
	 */
	public static final int LOGITEM_PRIORITY_WARN = 200;

	/**
	 * General operation related information
	 */
	public static final int LOGITEM_PRIORITY_INFO = 400;

	/**
	 * Logging level for debugging information
	 */
	public static final int LOGITEM_PRIORITY_DEBUG = 500;

	/**
	 * All log levels
	 */
	public static final int LOGITEM_PRIORITY_ALL = 1000;

	private String id;
	private int priority;
	private Map<String, String> properties;
	private String classifier;
	private String text;
	private Date date;

	private static final int MODE_KEY = 0;
	private static final int MODE_VALUE = 1;

	private LogItem() {

	}

	/**
	 * @param id
	 *            the identifier of the ContentLog
	 */
	public LogItem(String id) {
		this.id = id;
		// Every item is stamped with its creation time; callers may overwrite it with setDate.
		date = new Date();
	}

	/**
	 * @param id
	 *            the identifier of the ContentLog
	 * @param priority
	 *            the priority level. This references the LOGITEM_PRIORITY_X
	 *            variables in this class.
	 * @param text
	 *            the text used in the message to the log
	 */
	public LogItem(String id, int priority, String text) {
		this(id);
		this.priority = priority;
		this.text = text;
	}

	/**
	 * @return the identifier of the ContentLog
	 */
	public final String getId() {
		return id;
	}

	/**
	 * Set the identifier of the content log
	 * 
	 * @param id
	 *            the ID of the content log
	 */
	public final void setId(String id) {
		this.id = id;
	}

	/**
	 * The priority level. This references the LOGITEM_PRIORITY_X variables in
	 * this class.
	 * 
	 * @return the priority
	 */
	public final int getPriority() {
		return priority;
	}

	/**
	 * The priority level. This references the LOGITEM_PRIORITY_X variables in
	 * this class.
	 * 
	 * @param priority
	 *            the priority to set
	 */
	public final void setPriority(int priority) {
		this.priority = priority;
	}

	/**
	 * @return the properties
	 */
	public final Map<String, String> getProperties() {
		return properties;
	}

	/**
	 * Properties represent map keys and string values.
	 * 
	 * @param properties
	 *            the properties to set
	 */
	public final void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	/**
	 * This method returns a String representation of the properties map. It is
	 * compatible with parsePropertyString(), combined with setPropertyString()
	 * to set String / String properties based on the Map
	 * 
	 * @return a string representation of the properties map
	 */
	public final String getPropertyString() {
		// A null map gives null rather than an empty string, matching setPropertyString, which
		// turns blank input into null.
		if (properties == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		Set<Map.Entry<String, String>> entrySet = properties.entrySet();
		// Entry order follows the map's iteration order, so two equal maps may give different
		// strings.
		for (Map.Entry<String, String> nextEntry : entrySet) {
			sb.append('[');
			sb.append(escapeString(nextEntry.getKey(), MODE_KEY));
			sb.append('=');
			sb.append(escapeString(nextEntry.getValue(), MODE_VALUE));
			sb.append(']');
		}
		return sb.toString();
	}

	/**
	 * This method takes a String representation of the properties map
	 * (properties in [name=value] format) as input and sets the properties Map.
	 * It is compatible with parsePropertyString(), combined with
	 * getPropertyString() to create a streamable representation of the
	 * properties map.
	 * 
	 * @param propertyString
	 *            The string to set in the form [name=value]
	 */
	public final void setPropertyString(String propertyString) {
		// Blank or whitespace-only input clears the properties instead of leaving an empty map.
		if ((propertyString == null) || (propertyString.trim().length() == 0)) {
			properties = null;
			return;
		}
		properties = parsePropertyString(propertyString);
	}

	/**
	 * The classifier for the message.
	 * 
	 * @return the classifier
	 */
	public final String getClassifier() {
		return classifier;
	}

	/**
	 * The classifier for the message.
	 * 
	 * @param classifier
	 *            the classifier to set
	 */
	public final void setClassifier(String classifier) {
		this.classifier = classifier;
	}

	/**
	 * @return the text
	 */
	public final String getText() {
		return text;
	}

	/**
	 * The text used by the message
	 * 
	 * @param text
	 *            the text to set
	 */
	public final void setText(String text) {
		this.text = text;
	}

	/**
	 * The following method provides support to enable an exception stack to be
	 * loaded
	 * 
	 * @param text
	 *            the text the include
	 * @param t
	 *            the throwable
	 */
	public final void setText(String text, Throwable t) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// The stack trace goes after a newline, so the text is the message followed by the full
		// trace.
		t.printStackTrace(pw);
		this.text = text + "\n" + sw.toString();
	}

	/**
	 * @return the date
	 */
	public final Date getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public final void setDate(Date date) {
		this.date = date;
	}

	/**
	 * Keys escape '=' and values escape ']', and both double every backslash, so a key "a=b"
	 * becomes "a\=b" and a value "x]" becomes "x\]"; normalizeString reverses this.
	 */
	private String escapeString(String inString, int mode) {
		StringBuilder sb = new StringBuilder();
		char[] chars = inString.toCharArray();
		for (char nextChar : chars) { // Escape '=', '\' for keys
			if ((mode == MODE_KEY) && (nextChar == '=')) {
				sb.append('\\');
			}
			// Only the active mode's delimiter is escaped, since a key ends at '=' and a value
			// ends at ']'.
			if ((mode == MODE_VALUE) && (nextChar == ']')) { // Escape ']', '\'
				// for values
				sb.append('\\');
			}
			if (nextChar == '\\') {
				sb.append('\\');
			}
			sb.append(nextChar);
		}

		return sb.toString();
	}

	private String normalizeString(String inString) {
		StringBuilder sb = new StringBuilder();
		char[] chars = inString.toCharArray();
		int i = 0;
		// Each backslash is skipped and the character after it is kept literally, so "a\\b"
		// becomes "a\b"; a trailing lone backslash would index past the end.
		for (i = 0; i < chars.length; i++) { // Drop the escape character
			if (chars[i] == '\\') {
				i++;
			}
			sb.append(chars[i]);
		}
		return sb.toString();
	}

	private Map<String, String> parsePropertyString(String propertyString) {
		Map<String, String> result = new HashMap<String, String>();
		int end = 0;
		int equals = 0;
		// Each pass starts at the previous closing bracket and looks for the next '['; text
		// outside brackets is ignored.
		for (int index = 0; index < propertyString.length(); index = end) {
			int start = propertyString.indexOf('[', index);
			if (start == -1) {
				break;
			}
			int i = start;
			for (; i < propertyString.length(); i++) {
				// Skipping two characters passes over an escape pair so an escaped '=' or ']' is
				// not taken as a delimiter.
				if (propertyString.charAt(i) == '\\') {
					i++;
					continue;
				}
				// The first unescaped '=' seen before ']' is used as the key/value split, since
				// keys escape '=' but values do not.
				if ((propertyString.charAt(i) == '=') && (equals <= start)) {
					equals = i;
				}
				if (propertyString.charAt(i) == ']') {
					end = i;
					break;
				}
			}
			propertyString.substring(start + 1, end);
			// Assumes every entry is well formed; with no '=' or no ']' the indexes from the
			// previous entry are reused.
			String keyString = propertyString.substring(start + 1, equals);
			String valueString = propertyString.substring(equals + 1, end);
			result.put(normalizeString(keyString), normalizeString(valueString));
		}
		return result;
	}
}
