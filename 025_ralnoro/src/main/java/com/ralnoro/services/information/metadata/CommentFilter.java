/*
 * Holds a comment filter mode and, for RANGE mode, the field and bounds to test. Long and string
 * bounds are stored separately, so setting one kind leaves the other as it was.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

public class CommentFilter implements CommentFilterInterface, Serializable {

	private static final long serialVersionUID = 919553740772585524L;

	private int _modifier = 0;
	private int _rangeField = 0;
	
	private long n_lower;
	private long n_upper;
	
	private String c_lower;
	private String c_upper;
	
	public CommentFilter() {
		_modifier = NOMODIFIER;
	}

	public CommentFilter( int filterModifier ) {
		_modifier = filterModifier;
	}

	public int getFilterModifier() {
		return _modifier;
	}
	
	public int getRangeField() {
		return _rangeField;
	}

	public void setFilterModifier(int modifierType) {
		_modifier = modifierType;
	}
	
	public void setRangeFilterModifierLong( int rangeField, long lower, long upper ) {
		_modifier = RANGE;
		_rangeField = rangeField;
		n_lower = lower;
		n_upper = upper;
	}
	
	public void setRangeFilterModifierString( int rangeField, String lower, String upper ) {
		_modifier = RANGE;
		_rangeField = rangeField;
		c_lower = lower;
		c_upper = upper;
	}
	
	/**
	 * String bounds are inclusive, and a null bound is skipped. With bounds "b" and "d", both "b"
	 * and "d" pass and "e" fails. With both bounds null, everything passes.
	 */
	public boolean rangeEvalString(String str) {
		
		boolean accept = true;
		
		if ( c_lower != null ) {
			accept = accept && ( str.compareTo(c_lower) >= 0 );
		}
		
		if ( c_upper != null ) {
			accept = accept && ( str.compareTo(c_upper) <= 0 );
		}
		
		return accept;
		
	}

	/**
	 * Long bounds are exclusive: with bounds 10 and 20, both 10 and 20 fail and 15 passes. Unset
	 * bounds are 0, so no value passes until setRangeFilterModifierLong is called.
	 */
	public boolean rangeEvalLong(long n) {
		
		boolean accept = true;
		
		accept = accept && (n > n_lower);
		accept = accept && (n < n_upper);
		
		return accept;
		
	}
}
