package com.ralnoro.solutions.time;

import java.io.Serializable;

/**
 * Describe a fiscal calendar business key.
 * 
 */
public class FiscalCalendarID
	implements Serializable
{
	private Integer untypedId;
	
	/**
	 * Constructor
	 * 
	 * @param untypedId Untyped integer ID
	 */
	public FiscalCalendarID( Integer untypedId )
	{
		// Rejecting null here means equals, hashCode and toString can use untypedId without null
		// checks.
		if ( untypedId == null )
			throw new IllegalArgumentException( "Untyped id value cannot be "
					+ "null" );
		
		this.untypedId = untypedId;
	}

	/**
	 * Return the untyped integer identifier
	 * 
	 * @return Untyped integer identifier
	 */
	public Integer getUntypedID()
	{
		return untypedId;
	}

	public boolean equals( Object other )
	{
		if ( null == other ) return false;
        if ( this == other ) return true;
        if ( other instanceof FiscalCalendarID )
        {
        	FiscalCalendarID that = (FiscalCalendarID)other;
        	
        	// Two IDs are equal when their wrapped Integer values are equal, regardless of
        	// instance.
        	return this.untypedId.equals( that.untypedId );
        }
        else return false;
	}

	public int hashCode()
	{
		// Uses the integer value itself as the hash, which stays consistent with equals on that
		// value.
		return untypedId.intValue();
	}
	
	public String toString()
	{
		return untypedId.toString();
	}
}
