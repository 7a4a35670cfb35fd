package com.ralnoro.editor.language;

/**
 * Maps the HTML token-type codes 25 through 32 to their constant names and reports that span as
 * the lower and upper bounds of the type range.
 */
public class HtmlElements implements IElements {
	public static final short HTML_COMMENT = 25;
	public static final short HTML_STRING_LITERAL = 26;
	public static final short HTML_TAG_NAME = 27;
	public static final short HTML_PARAMETER_NAME = 28;
	public static final short HTML_MISCELLANEOUS = 29;
	public static final short HTML_TAG_BOUNDARY = 30;
	public static final short HTML_META_TAG = 31;
	public static final short HTML_PARAMETER_VALUE = 32;
   		
	/**
	 * The bounds repeat the first and last real codes, so a code added outside 25 to 32 needs
	 * these two values changed as well.
	 */
	public static final short HTML_DUMMY_FIRST = 25;
	public static final short HTML_DUMMY_LAST = 32;
	
	//////////////////
	// toString
	//////////////////
	@Override
	public 	String toString(short type) {
		
		switch(type) {
			case HTML_COMMENT:
				return("HTML_COMMENT");
			case HTML_STRING_LITERAL:
				return("HTML_STRING_LITERAL");
			case HTML_TAG_NAME:
				return("HTML_TAG_NAME");
			case HTML_PARAMETER_NAME:
				return("HTML_PARAMETER_NAME");
			case HTML_MISCELLANEOUS:
				return("HTML_MISCELLANEOUS");
			case HTML_TAG_BOUNDARY:
				return("HTML_TAG_BOUNDARY");
			case HTML_META_TAG:
				return("HTML_META_TAG");
			case HTML_PARAMETER_VALUE:
				return("HTML_PARAMETER_VALUE");
			// Any code outside the eight listed values, such as 24 or 33, gives "unknown".
			default:
				return("unknown");
		}		
	}	
	
	//////////////
	// Get lower bound
	/////////////////
	@Override
	public short getLowerBound() {
		return HTML_DUMMY_FIRST;
	}

	//////////////
	// Get upper bound
	/////////////////
	@Override
	public short getUpperBound() {
		return HTML_DUMMY_LAST;
	}
}
