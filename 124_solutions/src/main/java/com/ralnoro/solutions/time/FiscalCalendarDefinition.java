package com.ralnoro.solutions.time;

/**
 * Define a fiscal calendar distinct from, but rooted on, the Gregorian
 * calendar.  Important elements of the fiscal calendar are the
 * notion of "year" type (12 months or 52 weeks), the structure of months if
 * the year is defined in terms of weeks, the logic behind closing periods, and
 * the logical relationship of fiscal periods to the Gregorian calendar.
 * 
 */
public class FiscalCalendarDefinition
{
	/**
	 * Fields start null or zero; nothing here checks that the combination forms a consistent
	 * definition.
	 */
	private FiscalYearPattern _yearPattern;
	/**
	 * Used only when the year pattern is weekly; a monthly year ignores this value.
	 */
	private FiscalMonthPattern _monthPattern;
	private Month _month;
	/**
	 * HierarchyGenerator reads this only for weekly year patterns, and there it must be non-null
	 * or the generator fails with a NullPointerException.
	 */
	private Day _day;
	/**
	 * Expected to be one of the Frequency instances, each bound to a period type name.
	 */
	private Frequency _closingFrequency;
	/**
	 * Together with the effective fiscal year this anchors the mapping between fiscal and
	 * Gregorian year numbers; both default to 0 until set.
	 */
	private int _effectiveCalendarYear;
	private int _effectiveFiscalYear;
	
	/**
	 * Constructor.
	 */
	public FiscalCalendarDefinition()
	{
		super();
	}

	/**
	 * Return the fiscal year pattern for the fiscal calendar.  This indicates
	 * whether the fiscal year is defined as 12 months or 52 weeks, and if it's
	 * in terms of weeks, how those weeks line up with the last day of the
	 * month.
	 * 
	 * @return Fiscal year pattern
	 * 
	 * @see #setYearPattern(FiscalYearPattern)
	 */
	public FiscalYearPattern getYearPattern()
	{
		return _yearPattern;
	}
	
	/**
	 * Set the fiscal year pattern.
	 * 
	 * @param yearPattern Fiscal year pattern
	 * 
	 * @see #getYearPattern()
	 */
	public void setYearPattern( FiscalYearPattern yearPattern )
	{
		_yearPattern = yearPattern;
	}

	/**
	 * Return the fiscal month pattern which can be used if the fiscal year is
	 * defined in terms of weeks.  It defines the structure of months within a
	 * quarter.
	 * 
	 * @return Fiscal month pattern
	 * 
	 * @see #setMonthPattern(FiscalMonthPattern)
	 */
	public FiscalMonthPattern getMonthPattern()
	{
		return _monthPattern;
	}

	/**
	 * Set the month pattern
	 * 
	 * @param monthPattern Fiscal month pattern
	 * 
	 * @see #getMonthPattern()
	 */
	public void setMonthPattern( FiscalMonthPattern monthPattern )
	{
		_monthPattern = monthPattern;
	}

	/**
	 * Return the Gregorian calendar month which "closes" the fiscal year.
	 *  
	 * @return Gregorian month which closes the fiscal year
	 * 
	 * @see #setMonth(Month)
	 */
	public Month getMonth()
	{
		return _month;
	}
	
	/**
	 * Set the Gregorian calendar month which closes the fiscal year.
	 * 
	 * @param month Gregorian calendar month which closes the fiscal year
	 * 
	 * @see #getMonth()
	 */
	public void setMonth( Month month )
	{
		_month = month;
	}

	/**
	 * If the year closes on a day (as opposed to on the last day of a month),
	 * this returns the day.
	 * 
	 * @return Day on which the fiscal year is closed; <code>null</code> if year
	 * closes based on the last day of a month.
	 * 
	 * @see #setDay(Day)
	 */
	public Day getDay()
	{
		return _day;
	}

	/**
	 * Set the day which closes the year.
	 * 
	 * @param day Day; <code>null</code> if fiscal year is to close on the last
	 * Gregorian day of a month.
	 * 
	 * @see #getDay()
	 */
	public void setDay( Day day )
	{
		_day = day;
	}
	
	/**
	 * Return the effective Gregorian year which identifies the first fiscal
	 * year period.
	 * <p>
	 * This value identifies the Gregorian year which corresponds to the fiscal
	 * year which is complete within that Gregorian year.
	 * 
	 * @return Effective Gregorian calendar year
	 */
	public int getEffectiveCalendarYear()
	{
		return _effectiveCalendarYear;
	}
	
	/**
	 * Set the effective Gregorian calendar year which indicates the year which
	 * contains the first fiscal year.
	 * 
	 * @param effectiveCalendarYear Effective Gregorian calendar year
	 * 
	 * @see #getEffectiveCalendarYear()
	 */
	public void setEffectiveCalendarYear( int effectiveCalendarYear )
	{
		_effectiveCalendarYear = effectiveCalendarYear;
	}
	
	/**
	 * Return the effective fiscal year corresponding to the effective
	 * calendar year.
	 * 
	 * @return Effective fiscal year
	 */
	public int getEffectiveFiscalYear()
	{
		return _effectiveFiscalYear;
	}
	
	/**
	 * Set the effective fiscal year.
	 * 
	 * @param effectiveFiscalYear Effective fiscal year
	 * 
	 * @see #getEffectiveFiscalYear()
	 */
	public void setEffectiveFiscalYear( int effectiveFiscalYear )
	{
		_effectiveFiscalYear = effectiveFiscalYear;
	}
	
	/**
	 * Return the closing frequency for the fiscal year.
	 * 
	 * @return Frequency at which fiscal calendar is closed to adjustments
	 */
	public Frequency getClosingFrequency()
	{
		return _closingFrequency;
	}
	
	/**
	 * Set the closing frequency
	 * 
	 * @param closingFrequency Closing frequency
	 * 
	 * @see #getClosingFrequency()
	 */
	public void setClosingFrequency( Frequency closingFrequency )
	{
		_closingFrequency = closingFrequency;
	}
	
	
}
