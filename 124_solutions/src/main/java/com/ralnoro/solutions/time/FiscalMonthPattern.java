package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

/**
 * This class defines the week patterns by which the months of a weekly
 * fiscal year are composed.
 * <p>
 * Each pattern gives the number of weeks in the three months of every
 * quarter: 4-4-5, 4-5-4 or 5-4-4.
 */
public final class FiscalMonthPattern
	extends AbstractEnum
{
	/** Month resolution is comprised of weeks with a 4-4-5 pattern. */
	public static final FiscalMonthPattern WEEKS_445 =
		new FiscalMonthPattern( "445" );

	/** Month resolution is comprised of weeks with a 4-5-4 pattern. */
	public static final FiscalMonthPattern WEEKS_454 =
		new FiscalMonthPattern( "454" );
	
	/** Month resolution is comprised of weeks with a 5-4-4 pattern */
	public static final FiscalMonthPattern WEEKS_544 =
		new FiscalMonthPattern( "544" );
	
	/**
	 * All fiscal month patterns.
	 */
	public static final FiscalMonthPattern[] PATTERNS =
	{
		WEEKS_445, WEEKS_454, WEEKS_544
	};

	/**
	 * Return the instance of <code>FiscalMonthPattern</code> identified by
	 * the specified <code>key</code>
	 * 
	 * @param key Identifying key
	 * @return Identified instance; <code>null</code> if not found.
	 */
	public static final FiscalMonthPattern getPattern( String key )
	{
		// Keys are the digit strings "445", "454" and "544" giving weeks per month in a quarter;
		// any other key yields null.
		return (FiscalMonthPattern)AbstractEnum.getInstance( key, PATTERNS );
	}

	private FiscalMonthPattern( String key )
	{
		super( key );
	}
}
