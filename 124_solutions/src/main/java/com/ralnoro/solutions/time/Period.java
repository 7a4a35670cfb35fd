package com.ralnoro.solutions.time;

import java.util.Date;

/**
 * A period is a span whose boundary is explicitly defined by a pair of
 * start and end dates
 */
public class Period
{
	//
	// Start and end days are defined in order to relate the type of period to
	// discrete days, whether they are calendar- or fiscal-related.
 	//
 	
	private PeriodType _type;
	private Date _startDate;
	private Date _endDate;
	
	public Period( PeriodType periodType, Date startDate, Date endDate )
	{
		if ( periodType == null )
			throw new NullPointerException();
		
		// Start equal to end is allowed, as for a single day; a null start or end date fails here
		// with a NullPointerException.
		if ( startDate.after( endDate ) )
			throw new IllegalArgumentException();
		
		_type = periodType;
		// The dates are kept as passed, not copied, so changing a caller's Date later also changes
		// this period.
		_startDate = startDate;
		_endDate = endDate;
	}
	
	/**
	 * Return the type of this period
	 * 
	 * @return Period type
	 */
	public PeriodType getType()
	{
		return _type;
	}

	public Date getStartDate()
	{
		return _startDate;
	}
	
	public Date getEndDate()
	{
		return _endDate;
	}
	
}
