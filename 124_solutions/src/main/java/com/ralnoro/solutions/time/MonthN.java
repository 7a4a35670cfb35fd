/*
 * Numbered fiscal months keyed "M"; the hierarchy generator labels the twelve months of a weekly
 * year from 1 upward, and getMonth reuses a found instance.
 */
package com.ralnoro.solutions.time;

public final class MonthN
	extends PeriodTypeN
{
	public static final MonthN getMonth( int month )
	{
		MonthN m = (MonthN)PeriodTypeN.getInstance( KEY, month );
		
		if ( m == null )
			m = new MonthN( month );
		
		return m;
	}
	
	private static final String KEY = "M";
	private MonthN( int month )
	{
		super( KEY, month );
	}
	
	public final PeriodType next()
	{
		return nextMonth();
	}
	
	public final PeriodType prev()
	{
		return prevMonth();
	}
	
	public MonthN nextMonth()
	{
		return getMonth( getCalendarValue() + 1 );
	}
	
	public MonthN prevMonth()
	{
		// Month 1 has no predecessor and yields null, while nextMonth has no cap at 12.
		int month = getCalendarValue() - 1;
		
		return month == 0 ? null : getMonth( month );
	}
	
	public PeriodTypeName getName()
	{
		return PeriodTypeName.MONTH;
	}

	protected String getResourceKey()
	{
		return "Enum.MonthN.txt";
	}
	
	protected String getResourceKeyForAbbreviation()
	{
		return "Enum.MN.txt";
	}
	
}
