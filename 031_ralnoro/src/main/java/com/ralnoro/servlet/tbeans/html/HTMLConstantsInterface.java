/*
 * Collects string fragments for building HTML markup by concatenation: opening tags, some of them
 * left open for attributes, closing tags, openers for event-handler attributes, and punctuation
 * such as quotes, apostrophes and query separators. Interface fields are implicitly public static
 * final, so implementing classes can use them unqualified.
 */
package com.ralnoro.servlet.tbeans.html;

/**
 * This class provides the constants used in the creation of html output for the
 * html component factory's components.
 */

public interface HTMLConstantsInterface {

	/**
	 * This ends right after the equals sign, so the caller supplies the quoted class value and the
	 * closing bracket.
	 */
	static final String START_SPAN = "<span class=";

	static final String BEGIN_SPAN = "<span";

	static final String END_SPAN = "</span>";

	static final String START_TABLE = "<table";

	static final String END_TABLE = "</table>";

	/**
	 * Starts with a space so it can follow START_TABLE directly; the tag is still left open.
	 */
	static final String DEFAULT_TABLE_PROP = 
		" border=\"0\" cellspacing=\"1\" cellpadding=\"0\"";

	static final String START_ROW = "<tr>";

	static final String END_ROW = "</tr>";

	/**
	 * Left without a closing bracket so attributes can be appended before END_TAG.
	 */
	static final String START_DATA = "<td";

	static final String START_DATA_NOWRAP = "<td nowrap=\"nowrap\"";

	static final String END_DATA = "</td>";

	/**
	 * Ends inside the open src value; the caller appends the URL, then QUOTE and END_TAG.
	 */
	static final String START_IMG = "<img border=\"0\" src=\"";

	static final String START_ANCHOR_CLASS = "<a class=\"";

	static final String START_ANCHOR_HREF = "<a href=\"";

	static final String START_ANCHOR = "<a ";

	static final String END_ANCHOR = "</a>";

	static final String BEGIN_DIV = "<div";
	
	static final String START_DIV = "<div>";

	static final String END_DIV = "</div>";

	/**
	 * Each event-handler fragment starts with a space and ends with an opening quote, so the
	 * script text is appended and then closed with QUOTE.
	 */
	static final String ON_MOUSE_OVER = " onmouseover=\"";

	static final String ON_CLICK = " onclick=\"";

	static final String ON_FOCUS = " onfocus=\"";

	static final String ON_BLUR = " onblur=\"";

	static final String ON_MOUSE_UP = " onmouseup=\"";

	static final String ON_MOUSE_DOWN = " onmousedown=\"";

	static final String ON_MOUSE_OUT = " onmouseout=\"";

	static final String ON_KEY_UP = " onkeyup=\"";

	static final String ON_KEY_DOWN = " onkeydown=\"";

	static final String ON_KEY_PRESS = " onkeypress=\"";

	static final String CLASS = " class=";

	static final String QUOTE = "\"";

	static final String NEW_LINE = "\n";

	/**
	 * Separates two single-quoted values, such as arguments written into generated script.
	 */
	static final String APOS_COMMA_APOS = "','";

	static final String COMMA = ",";

	static final String APOS_COMMA = "',";

	static final String APOS = "'";

	static final String QUESTION_MARK = "?";

	static final String AMPERSAND = "&";

	static final String EQUAL = "=";

	static final String END_TAG = ">";

	static final String JAVASCRIPT_VOID = "javascript: void 0;";

	static final String DEFAULT_MENU_PADDING = " style=\"padding:2px;\"";
	
}
