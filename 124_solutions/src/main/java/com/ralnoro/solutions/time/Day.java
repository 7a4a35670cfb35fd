package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

import java.util.Locale;

/**
 * The Day class identifies a logical day within a week.
 */
public final class Day
	extends PeriodType
{
	//
	// Define a Day instance for each day within the week. The order is
	// consistent with the Calendar's day values, including SUNDAY as the first
	// day within the week.
	//
	
	/** Define the first day of the week */
	public static final Day SUNDAY = new Day( 1, "Sunday" );
	/** Define the Monday */
	public static final Day MONDAY = new Day( 2, "Monday" );
	/** Define the Tuesday */
	public static final Day TUESDAY = new Day( 3, "Tuesday" );
	/** Define the Wednesday */
	public static final Day WEDNESDAY = new Day( 4, "Wednesday" );
	/** Define the Thursday */
	public static final Day THURSDAY = new Day( 5, "Thursday" );
	/** Define the Friday */
	public static final Day FRIDAY = new Day( 6, "Friday" );
	/** Define the Saturday */
	public static final Day SATURDAY = new Day( 7, "Saturday" );

	/** Array of all days defined as an array of type <code>Day</code> */
	public static final Day[] DAYS = {
		SUNDAY, MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY
	};
	
	/**
	 * Return the instance of <code>Day</code> identified by the specified
	 * <code>key</code>
	 * 
	 * @param key Identifying key
	 * @return Identified instance; <code>null</code> if not found.
	 */
	public static final Day getDay( String key )
	{
		// Looks up by name key among the seven DAYS entries; returns null when the key is not one
		// of them.
		return (Day)AbstractEnum.getInstance( key, DAYS );
	}
	
	/**
	 * Return the instance of <code>Day</code> that matches the specified
	 * <code>Calendar</code> value
	 * 
	 * @param calendarValue Calendar value representing one of <code>SUNDAY</code>
	 * through <code>SATURDAY</code>
	 * @return Identified instance
	 */
	public static final Day getDay( int calendarValue )
	{
		// DAYS is ordered so that index equals calendar value minus one, e.g. Calendar value 1
		// gives SUNDAY at index 0. Values outside 1..7 throw ArrayIndexOutOfBoundsException.
		return DAYS[calendarValue - 1];
	}

	private int _calendarValue;
	
	// Deliberately private to force clients to reference days by Day.DAY_NAME.
	private Day( int calendarValue, String name )
	{
		super( name );
		
		// Stored as the java.util.Calendar day-of-week value, 1 for Sunday through 7 for Saturday.
		_calendarValue = calendarValue;
	}
	
	/**
	 * This value corresponds to the &quot;day of the week&quot; value of the
	 * <code>Calendar</code> class. This field takes values SUNDAY, MONDAY,
	 * TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, and SATURDAY.
	 * 
	 * @return Integer value between <code>SUNDAY</code> and
     * <code>SATURDAY</code>, inclusive.
	 * 
	 * @see Calendar#DAY_OF_WEEK
	 * @see Calendar#SUNDAY
	 * @see Calendar#SATURDAY
	 */
	public int getCalendarValue()
	{
		return _calendarValue;
	}
	
	/**
	 * Return the next day in the sequence of seven days.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link Day#nextDay()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which follows this instance.
	 */
	public final PeriodType next()
	{
		return nextDay();
	}
	
	/**
	 * Return the previous day in the sequence of seven days.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link Day#prevDay()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which precedes this instance
	 */
	public final PeriodType prev()
	{
		return prevDay();
	}
	
	/**
	 * Return the next day in the sequence of seven days.  When applied to
	 * Saturday, this method will return a value of Sunday.
	 * 
	 * @return Day which follows this instance in the sequence of days within
	 * a week.
	 */
	public Day nextDay()
	{
		int calendarValue = getCalendarValue();
		
		// Wraps Saturday (7) back to Sunday (1) so the week forms a closed cycle; any other day
		// simply moves up by one.
		if ( calendarValue == SATURDAY.getCalendarValue() )
			calendarValue = SUNDAY.getCalendarValue();
		else
			calendarValue++;
		
		return getDay( calendarValue );
	}
	
	/**
	 * Return the previous day in the sequence of seven days.  When applied to
	 * Sunday, this method will return a value of Saturday.
	 * 
	 * @return Day which precedes this instance in the sequence of days within
	 * a week.
	 */
	public Day prevDay()
	{
		int calendarValue = getCalendarValue();
		
		// Wraps Sunday (1) back to Saturday (7); any other day moves down by one.
		if ( calendarValue == SUNDAY.getCalendarValue() )
			calendarValue = SATURDAY.getCalendarValue();
		else
			calendarValue--;
		
		return getDay( calendarValue );
	}
	
	public PeriodTypeName getName()
	{
		return PeriodTypeName.DAY;
	}

	public String getLabel( Locale locale )
	{
		// DateFormatSymbols weekday arrays are indexed directly by Calendar day values with an
		// unused entry at index 0, so no offset is needed here, unlike DAYS.
		return getDateFormatSymbols( locale ).getWeekdays()[getCalendarValue()];
	}

	public String getAbbreviation( Locale locale )
	{
		return getDateFormatSymbols( locale ).getShortWeekdays()[getCalendarValue()];
	}
}
