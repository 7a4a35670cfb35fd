package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

public class FiscalYearPattern
	extends AbstractEnum
{
	/** Defines a monthly-oriented calendar year */
	public static final FiscalYearPattern MONTHLY =
		new FiscalYearPattern( "Monthly" );
	
	/**
	 * Defines a weekly year that ends on the last occurrence of the closing
	 * day of the week within the closing month.
	 */
	public static final FiscalYearPattern WEEKLY_LAST_DAY =
		new FiscalYearPattern( "WeeklyLastDay" );
	
	/**
	 * Defines a weekly year that ends on the closing day of the week that is
	 * nearest to the last day of the closing month.
	 */
	public static final FiscalYearPattern WEEKLY_NEAREST_DAY =
		new FiscalYearPattern( "WeeklyNearestDay" );

	/**
	 * Private, unlike the ALL arrays of sibling enums, so callers reach instances only through the
	 * constants or getType.
	 */
	private static final FiscalYearPattern[] TYPES = {
		MONTHLY, WEEKLY_LAST_DAY, WEEKLY_NEAREST_DAY
	};
	
	/**
	 * Return the instance of <code>FiscalYearPattern</code> identified by the
	 * specified <code>key</code>.
	 * 
	 * @param key Identifying key
	 * @return Identified instance; <code>null</code> if not found.
	 */
	public static final FiscalYearPattern getType( String key )
	{
		// Returns null for an unknown key; only the three keys in TYPES resolve.
		return (FiscalYearPattern)AbstractEnum.getInstance( key, TYPES );
	}
	
	private FiscalYearPattern( String key )
	{
		super( key );
	}
}
