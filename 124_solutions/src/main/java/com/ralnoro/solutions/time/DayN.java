/*
 * Numbered day periods with no upper bound; the hierarchy generator keys each generated day by its
 * running count, and getDay reuses an instance found under key "D" before creating one.
 */
package com.ralnoro.solutions.time;

public final class DayN
	extends PeriodTypeN
{
	public static final DayN getDay( int day )
	{
		DayN d = (DayN)PeriodTypeN.getInstance( KEY, day );
		
		if ( d == null )
			d = new DayN( day );
		
		return d;
	}
	
	private static final String KEY = "D";
	private DayN( int day )
	{
		super( KEY, day );
	}
	
	public final PeriodType next()
	{
		return nextDay();
	}
	
	public final PeriodType prev()
	{
		return prevDay();
	}
	
	public DayN nextDay()
	{
		return getDay( getCalendarValue() + 1 );
	}
	
	public DayN prevDay()
	{
		// Day 1 has no predecessor, so it yields null rather than a day 0.
		int day = getCalendarValue() - 1;
		
		return day == 0 ? null : getDay( day );
	}
	
	public PeriodTypeName getName()
	{
		return PeriodTypeName.DAY;
	}

	protected String getResourceKey()
	{
		return "Enum.DayN.txt";
	}
	
	protected String getResourceKeyForAbbreviation()
	{
		return "Enum.DN.txt";
	}
	
}
