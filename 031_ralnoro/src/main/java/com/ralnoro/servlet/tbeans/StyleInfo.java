package com.ralnoro.servlet.tbeans;

import java.util.StringTokenizer;

/**
 * Holds the style and class.
 */
public class StyleInfo {
	
	private String classid;
	private String style;

	public StyleInfo() {
	}
	
	public StyleInfo(final String classid, final String style) {
		this.classid = classid;
		this.style = style;
	}
	
	public StyleInfo(final String classid) {
		this(classid, null);
	}

	/**
	 * @return the conditional class ID
	 */
	public String getClassid() {
		return classid;
	}

	/**
	 * Sets the conditional class ID string.
	 * 
	 * @param id the class ID string.
	 */
	public void setClassid(final String id) {
		this.classid = id;
	}

	/**
	 * @return the styles.
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * Sets the styles string.
	 * 
	 * @param style the styles.
	 */
	public void setStyle(final String style) {
		this.style = style;
	}
	
	/**
	 * @see java.lang.Object#clone()
	 */
	public Object clone() {
		// Shares the two strings, which is enough because strings are immutable.
		return new StyleInfo(classid, style);
	}
	
	/**
	 * Writes the class and style to the page.
	 * 
	 * @param sb the buffer to append to.
	 * @param classPrefix the prefix to append before each class.
	 * A null value is acceptable.
	 * @return the buffer with the string appended.
	 */
	public StringBuffer write(final StringBuffer sb, String classPrefix) {
		
		// A class or style that is blank after trimming writes no attribute at all.
		final String cs = trim(getClassid());
		if (cs != null) {
			sb.append(" class=\"");
			if (classPrefix == null) {
				// A null prefix is treated as empty, so class names are written unchanged.
				classPrefix="";
			}
			String prefix = "";
			// Tokens split on single spaces only, so extra spaces between class names collapse.
			// For "a  b" with prefix "x_" the output is class="x_a x_b".
			final StringTokenizer st = new StringTokenizer(cs, " ");
			while (st.hasMoreTokens()) {
				sb.append(prefix).append(classPrefix).append(st.nextToken());
				prefix = " ";
			}
			sb.append("\"");
		}
		final String ss = trim(getStyle());
		if (ss != null) {
			sb.append(" style=\"").append(ss).append("\"");
		}
		
		return sb;
	}

	/**
	 * Strip whitespace and return null if empty.
	 * @param s the string to trim.
	 * @return the string trimmed or null.
	 */
	private String trim(final String s) {
		
		// Returns null for null, empty or all-whitespace input, so callers need only one null
		// test.
		String _s = s;
		if (_s != null) {
			_s = _s.trim();
		}
		if ((_s != null) && (_s.length() == 0)) {
			_s = null;
		}
		return _s;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return new StringBuffer().append("CLASSID=").append(classid).append("\nStyle=").append(style).toString();
	}
}
