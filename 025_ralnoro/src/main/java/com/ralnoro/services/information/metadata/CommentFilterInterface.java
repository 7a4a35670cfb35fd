/*
 * Defines two sets of codes: filter modifiers 0 to 3, returned by getFilterModifier, and range
 * fields 0 to 2, returned by getRangeField. The range setters store the bounds that the matching
 * rangeEval method tests.
 */
package com.ralnoro.services.information.metadata;

public interface CommentFilterInterface {
	
	public static final int NOMODIFIER = 0;
	public static final int OWNER = 1;
	public static final int AUTHOR = 2;
	public static final int RANGE = 3;
	
	public static final int TEXT_RANGE = 0;
	public static final int AUTHOR_RANGE = 1;
	public static final int DATETIME_RANGE = 2;
	
	public int getFilterModifier();
	public int getRangeField();
	public void setFilterModifier(int modifierType);
	public void setRangeFilterModifierLong( int rangeField, long lower, long upper ) ;
	public void setRangeFilterModifierString( int rangeField, String lower, String upper ) ;
	public boolean rangeEvalString(String str);
	public boolean rangeEvalLong(long n);
	
}
