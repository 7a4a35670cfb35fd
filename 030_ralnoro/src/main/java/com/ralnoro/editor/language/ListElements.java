/*
 * Assigns codes 1 through 5 to the list-output line kinds, names each code for display, and
 * reports 1 and 5 as the lower and upper bounds.
 */
package com.ralnoro.editor.language;

public class ListElements implements IElements {

	public static final short DISP_LLDATA = 1;
	public static final short DISP_LLHEADER = 2;
	public static final short DISP_LLBYLINE = 3;
	public static final short DISP_LLFOOTNOTE = 4;
	/**
	 * Shares the value 5 with LogElements.DISP_LLTITLE, so the two tables meet at 5 and a title
	 * code cannot tell them apart.
	 */
	public static final short DISP_LLTITLE = 5;
	
	public static final short DISP_DUMMY_FIRST = DISP_LLDATA;
	public static final short DISP_DUMMY_LAST = DISP_LLTITLE;
	
	public static final String ATTRIBUTE_KEY = "ListEL";

	public String toString(short nElementType) {
		  switch(nElementType) {
		  case DISP_LLDATA:				return "DISP_LLDATA";
	      case DISP_LLHEADER:			return "DISP_LLHEADER";
	      case DISP_LLBYLINE:			return "DISP_LLBYLINE";
	      case DISP_LLFOOTNOTE:			return "DISP_LLFOOTNOTE";	      
	      case DISP_LLTITLE:			return "DISP_LLTITLE";

	      default:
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
