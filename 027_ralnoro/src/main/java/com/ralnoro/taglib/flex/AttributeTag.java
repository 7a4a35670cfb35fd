/*
 * Nested tag that, at its end tag, adds one name and value to the enclosing ApplicationTag's embed
 * attributes. By default the value is JavaScript-escaped and wrapped in double quotes; with quote
 * set to false it is passed as a raw JavaScript expression. Used anywhere else, it throws
 * JspException.
 */
package com.ralnoro.taglib.flex;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class AttributeTag extends TagSupport {

	private String name;

	private String value;

	private Boolean quote;

	public AttributeTag() {
		super();
		initializeAttributes();
	}

    private void initializeAttributes() {
    	name = null;
    	value = null;
    	quote = Boolean.TRUE;
    }
    
	public int doEndTag() throws JspException {
	    Tag parent = getParent();
	    if (parent instanceof ApplicationTag) {
	    	String val = value;
	    	// For example, He said "hi" becomes "He said \"hi\"".
	    	if (quote) {
	    		val = "\"" + escapeJs(val) + "\"";
	    	}
	    	((ApplicationTag)parent).addAttribute(name, val); 
	    } else {
	    	throw new JspException("attribute must be nested within application.");
	    }

		return super.doEndTag();
	}

	/**
	 * Escapes the characters that would end or break a double-quoted JavaScript string, including
	 * U+2028 and U+2029, which JavaScript treats as line terminators. Null returns null.
	 */
	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\u2028': sb.append("\\u2028"); break;
			case '\u2029': sb.append("\\u2029"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Resets name, value and quoting to defaults.
	 */
	public void release() {
		initializeAttributes();
		super.release();
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setQuote(boolean quote) {
		this.quote = quote ? Boolean.TRUE : Boolean.FALSE;
	}
}
