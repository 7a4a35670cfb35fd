/*
 * Gives the Java token kinds small short codes, maps each code back to its constant name for
 * display, and reports the lowest and highest code through the two bound getters.
 */
package com.ralnoro.editor.language;

public class JavaElements implements IElements {
	
	public static final short JAVA_REGULAR_CODE = 2;
	public static final short JAVA_STAR_COMMENT = 3;
	public static final short JAVA_LINE_COMMENT = 4;
	public static final short JAVA_DOC_COMMENT = 5;	
	public static final short JAVA_STRING_LITERAL = 6;
	public static final short JAVA_CHARACTER = 7;
	public static final short JAVA_RESERVED_WORD = 8;
	public static final short JAVA_BOOKMARKED_CODE = 9;
	
	/**
	 * The bounds run from 2 through 8, so a walk from getLowerBound to getUpperBound stops at the
	 * reserved-word code.
	 */
	public static final short JAVA_DUMMY_FIRST = JAVA_REGULAR_CODE;
	public static final short JAVA_DUMMY_LAST = JAVA_RESERVED_WORD;
	
    public String toString(short nElementType) {
        switch (nElementType) {
          case JAVA_REGULAR_CODE:
            return "JAVA_REGULAR_CODE";
          case JAVA_STAR_COMMENT:
            return "JAVA_STAR_COMMENT";
          case JAVA_LINE_COMMENT:
            return "JAVA_LINE_COMMENT";
          case JAVA_DOC_COMMENT:
            return "JAVA_DOC_COMMENT";
          case JAVA_STRING_LITERAL:
            return "JAVA_STRING_LITERAL";
          case JAVA_CHARACTER:
            return "JAVA_CHARACTER";
          case JAVA_RESERVED_WORD:
            return "JAVA_RESERVED_WORD";
          case JAVA_BOOKMARKED_CODE:
            return "JAVA_BOOKMARKED_CODE";
          // Any code without a case, such as 0 or 1, yields "Unknown".
          default:
            return "Unknown";
        }
      }

	public short getLowerBound() {
		return JAVA_DUMMY_FIRST;
	}
	
	public short getUpperBound(){
		return JAVA_DUMMY_LAST;
	}
}
