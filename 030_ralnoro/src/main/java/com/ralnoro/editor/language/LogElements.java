/*
 * Assigns codes 5 through 10 to the log line kinds, names each for display, and returns 5 and 10
 * as its bounds, starting where ListElements ends.
 */
package com.ralnoro.editor.language;

public class LogElements implements IElements {

	public static final short DISP_LLTITLE = 5;
	public static final short DISP_LLSOURCE = 6;
	public static final short DISP_LLERROR = 7;
	public static final short DISP_LLWARN = 8;
	public static final short DISP_LLNOTE = 9;
	public static final short DISP_LLMEMO = 10;
	
	public static final short DISP_DUMMY_FIRST = DISP_LLTITLE;
	public static final short DISP_DUMMY_LAST = DISP_LLMEMO;
	
	public static final String ATTRIBUTE_KEY = "LogEL";

	public String toString(short nElementType) {
		  switch(nElementType) {
		  case DISP_LLTITLE:			return "DISP_LLTITLE";
	      case DISP_LLSOURCE:			return "DISP_LLSOURCE";
	      case DISP_LLERROR:			return "DISP_LLERROR";
	      case DISP_LLWARN:				return "DISP_LLWARN";	      
	      case DISP_LLNOTE:				return "DISP_LLNOTE";
	      case DISP_LLMEMO:				return "DISP_LLMEMO";
	      default:
	    	  // Codes outside 5 through 10, such as the list-only values 1 to 4, fall here and
	    	  // print as "unknown".
	    	  return "unknown";
	      }
	 }

	public short getLowerBound() {
		return DISP_DUMMY_FIRST;
	}
	
	public short getUpperBound(){
		return DISP_DUMMY_LAST;
	}
}
