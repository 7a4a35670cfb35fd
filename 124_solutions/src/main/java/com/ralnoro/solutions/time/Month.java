package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

import java.util.Locale;

/**
 * Provide Month functionality and officially defined the set of enum values.
 */
public final class Month
	extends PeriodType
{
	//
	// A month is represented by a month within a year. This represents
	// the actual calendar month.
	//
	
	/** Define January, the first month. */
	public static final Month JANUARY = new Month( 0, "January" );
	/** Define February */
	public static final Month FEBRUARY = new Month( 1, "February" );
	/** Define March */
	public static final Month MARCH = new Month( 2, "March" );
	/** Define April */
	public static final Month APRIL = new Month( 3, "April" );
	/** Define May */
	public static final Month MAY = new Month( 4, "May" );
	/** Define June */
	public static final Month JUNE = new Month( 5, "June" );
	/** Define July */
	public static final Month JULY = new Month( 6, "July" );
	/** Define August */
	public static final Month AUGUST = new Month( 7, "August" );
	/** Define September */
	public static final Month SEPTEMBER = new Month( 8, "September" );
	/** Define October */
	public static final Month OCTOBER = new Month( 9, "October" );
	/** Define November */
	public static final Month NOVEMBER = new Month( 10, "November" );
	/** Define December */
	public static final Month DECEMBER = new Month( 11, "December" );
	
	/** Array of months defined as an array of type <code>Month</code> */
	public static final Month[] MONTHS = {
		JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY,
		AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER
	};

	/**
	 * Return the instance of <code>Month</code> identified by the specified
	 * key
	 *  
	 * @param key Identifying key
	 * @return Identified instance
	 */
	public static final Month getMonth( String key )
	{
		// Keys are the English month names given to the constructor, e.g. "March"; unknown keys
		// resolve per AbstractEnum.getInstance.
		return (Month)AbstractEnum.getInstance( key, MONTHS );
	}
	
	/**
	 * Return the instance of <code>Month</code> that corresponds to the
	 * specified calendar value.
	 * 
	 * @param calendarValue Value between <code>JANUARY</code> and
	 * <code>DECEMBER</code>, inclusive.
	 * 
	 * @return Identified instance
	 * @see Calendar#MONTH
	 * @see Calendar#JANUARY
	 * @see Calendar#DECEMBER
	 */
	public static final Month getMonth( int calendarValue )
	{
		// MONTHS is indexed by the 0-based Calendar month value; values outside 0..11 throw
		// ArrayIndexOutOfBoundsException.
		return MONTHS[calendarValue];
	}
	
	private int _calendarValue;
	
	private Month( int calendarValue, String key )
	{
		super( key );
		
		// Stored 0-based to match java.util.Calendar, so January is 0 and December is 11.
		_calendarValue = calendarValue;
	}
	
	/**
	 * Return the calendar value corresponding to this instance.
	 * 
	 * @return <code>Calendar</code> value from <code>JANUARY</code> to
	 * <code>DECEMBER</code>, inclusive.
	 */
	public int getCalendarValue()
	{
		return _calendarValue;
	}
	
	/**
	 * Return the next month in the sequence of twelve months.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link Month#nextMonth()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which follows this instance.
	 */
	public final PeriodType next()
	{
		return nextMonth();
	}

	/**
	 * Return the previous month in the sequence of twelve months.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link Month#prevMonth()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which precedes this instance
	 */
	public final PeriodType prev()
	{
		return prevMonth();
	}
	
	/**
	 * Return the following month.  This method will return the value of
	 * <code>JANUARY</code> when the instance is <code>DECEMBER</code>.
	 * 
	 * @return Month which follows this instance.
	 */
	public Month nextMonth()
	{
		int calendarMonth = getCalendarValue();
		
		// Wraps December (11) to January (0); other months increase by one.
		if ( calendarMonth == DECEMBER.getCalendarValue() )
			calendarMonth = JANUARY.getCalendarValue();
		else
			calendarMonth++;
		
		return getMonth( calendarMonth );
	}
	
	/**
	 * Return the preceding month.  This method will return the value of
	 * <code>DECEMBER</code> when the instance is <code>JANUARY</code>.
	 * 
	 * @return Month which precedes this instance.
	 */
	public Month prevMonth()
	{
		int calendarMonth = getCalendarValue();
		
		// Wraps January (0) to December (11); other months decrease by one.
		if ( calendarMonth == JANUARY.getCalendarValue() )
			calendarMonth = DECEMBER.getCalendarValue();
		else
			calendarMonth--;
		
		return getMonth( calendarMonth );
	}
	
	public PeriodTypeName getName()
	{
		return PeriodTypeName.MONTH;
	}

	public String getLabel( Locale locale )
	{
		// DateFormatSymbols month arrays are 0-based like Calendar, so the calendar value indexes
		// them directly.
		return getDateFormatSymbols( locale ).getMonths()[getCalendarValue()];
	}

	public String getAbbreviation( Locale locale )
	{
		return getDateFormatSymbols( locale ).getShortMonths()[getCalendarValue()];
	}
}
