package com.ralnoro.svcs.utils;

/**
 * Text put into XML.
 */
public final class XmlUtils {

	private XmlUtils() {
	}

	/**
	 * Escapes the XML markup characters (&amp;, &lt;, &gt;, &quot;, &apos;) and drops the characters
	 * XML 1.0 does not allow at all (control characters other than tab, line feed and carriage
	 * return), so the text can be written into an element or attribute as it is.
	 *
	 * @return the encoded text, null for null
	 */
	public static String encode(String text) {
		if (text == null) {
			return null;
		}
		// The 16 extra chars leave room for a few entity expansions.
		StringBuilder sb = new StringBuilder(text.length() + 16);
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&':
				sb.append("&amp;");
				break;
			case '<':
				sb.append("&lt;");
				break;
			case '>':
				sb.append("&gt;");
				break;
			case '"':
				sb.append("&quot;");
				break;
			// The apostrophe is escaped too, so the result also fits an attribute quoted with
			// single quotes.
			case '\'':
				sb.append("&apos;");
				break;
			default:
				if (c >= 0x20 || c == '\t' || c == '\n' || c == '\r') {
					sb.append(c);
				}
			}
		}
		return sb.toString();
	}
}
