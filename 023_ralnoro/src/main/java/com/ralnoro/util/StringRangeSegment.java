/*
 * Models a range of strings whose bounds can each be open (null), inclusive or exclusive, and
 * classifies a value as below, inside or above it. Ordering comes from String.compareTo, so it is
 * case-sensitive and by UTF-16 code units.
 */
package com.ralnoro.util;

import java.text.Format;

public class StringRangeSegment extends RangeSegment
{
	private String min, max;
	
	public StringRangeSegment()
	{
		this( null, null, false, true, null );
	}
	
	/**
	 * Like the other shorter constructors, this one keeps min inclusive and max exclusive.
	 */
	public StringRangeSegment(String min, String max)
	{
		this( min, max, false, true, null );
	}
	
	public StringRangeSegment(String min, String max, Object value )
	{
		this( min, max, false, true, value );
	}
	
	public StringRangeSegment( String min, String max, boolean minExcl, boolean maxExcl, Object value)
	{
		super();
		this.min = min;
		this.max = max;
		setValue( value );
		setMinExclude( minExcl );
		setMaxExclude( maxExcl );
	}
	
	public void setMin(String min) {
		this.min = min;
	}
	public void setMax(String max) {
		this.max = max;
	}
	public String getMin() {
		return min;
	}
	
	public String getMax() {
		return max;
	}
	
	public int inRange( Object value )
	{
		if ( value != null )
		{
			if ( value instanceof String )
				return inRange( (String) value );
			throw new RuntimeException( "Error: Invalid input type for StringRangeSegment");
		}
		return -2;
	}
	
	/**
	 * Returns 0 inside, -1 below min, 1 above max, -2 for null; with min "b" and exclusive max
	 * "d", "d" gives 1 and "a" gives -1.
	 */
	public int inRange( String value )
	{
		int result;
		result = 0;
		if (  value != null )
		{
			int sctv, ectv;

			// A null bound yields a fixed sign, so that side always passes.
			sctv    = min == null ? 1 : value.compareTo( min );
			ectv    = max == null ? -1 : value.compareTo( max );

			if ( sctv >= 0 && !(minExclude && sctv == 0) ) {
				if ( ectv <= 0 && !( maxExclude && ectv == 0) )
					result = 0;
				else 
					result = 1;			
			} else 
				result = -1;
		} else
			result = -2;
		return result;
	}
	
	public String toString()
	{
		// Null bounds print as "null", and "<" marks an excluded bound, as in "a-<c".
		return 	new StringBuffer().append( min ).append( minExclude ? "<" : "" )
			.append( "-" ).append( maxExclude ? "<" : "" ).append( max ).toString();
	}
 
	public String toString( Format format )
	{
		return 	new StringBuffer().append( format.format( min ) ).append( minExclude ? "<" : "" )
			.append( "-" ).append( maxExclude ? "<" : "" ).append( format.format( max ) ).toString();
	}

}
