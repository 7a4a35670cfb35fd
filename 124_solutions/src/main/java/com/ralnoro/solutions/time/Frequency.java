package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

/**
 * The Frequency class describes how often something occurs within a 
 * rolling period of a year.
 * <p>
 * Each frequency corresponds to a period type name, such as annually to
 * year or monthly to month.
 */
public final class Frequency
	extends AbstractEnum
{
	/**
	 * Each frequency is paired with the period type name that measures one of its intervals, e.g.
	 * QUARTERLY with QUARTER_YEAR.
	 */
	public static final Frequency ANNUALLY =
		new Frequency( "Annually", PeriodTypeName.YEAR );

	public static final Frequency SEMIANNUALLY =
		new Frequency( "Semiannually", PeriodTypeName.HALF_YEAR );

	public static final Frequency QUARTERLY =
		new Frequency( "Quarterly", PeriodTypeName.QUARTER_YEAR );

	public static final Frequency MONTHLY =
		new Frequency( "Monthly", PeriodTypeName.MONTH );

	public static final Frequency WEEKLY = 	
		new Frequency( "Weekly", PeriodTypeName.WEEK );

	public static final Frequency DAILY =
		new Frequency( "Daily", PeriodTypeName.DAY );
	
	/**
	 * Unlike the others, this is relative to the current period instead of a fixed period length.
	 */
	public static final Frequency CURRENT_PERIOD =
		new Frequency( "CurrentPeriod", PeriodTypeName.CURRENT_PERIOD );
	
	public static final Frequency[] ALL = {
		ANNUALLY, SEMIANNUALLY, QUARTERLY, MONTHLY, WEEKLY, DAILY,
		CURRENT_PERIOD
	};

	/**
	 * Return the instance of <code>Frequency</code> identified by the
	 * specified <code>key</code>.
	 * 
	 * @param key Identifying key
	 * 
	 * @return Identified instance
	 * 
	 * @see AbstractEnum#getInstance(String,AbstractEnum[])
	 */
	public static final Frequency getFrequency( String key )
	{
		// Resolves only keys present in ALL, so a new Frequency constant must be listed there as
		// well.
		return (Frequency)AbstractEnum.getInstance( key, ALL );
	}
	
	private PeriodTypeName _ptn;
	
	private Frequency( String key, PeriodTypeName ptn )
	{
		super( key );
		
		_ptn = ptn;
	}
	
	public PeriodTypeName getPeriodTypeName()
	{
		return _ptn;
	}
}
