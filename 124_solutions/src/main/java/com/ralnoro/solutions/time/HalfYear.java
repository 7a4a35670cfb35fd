package com.ralnoro.solutions.time;

import java.text.MessageFormat;
import java.util.Locale;

/**
 * Provide HalfYear functionality and officially define the set of enum
 * values
 */
public final class HalfYear
	extends PeriodType
{
	/** Define the first half of the year */
	public static final HalfYear FIRST = new HalfYear( 1 );
	/** Define the second half of the year */
	public static final HalfYear SECOND = new HalfYear( 2 );
	
	/** Array of half years defined as an array of type <code>HalfYear</code> */
	public static final HalfYear[] HALVES = {
		FIRST, SECOND
	};
	
	/**
	 * Private constructor.
	 * 
	 * @param half Number between 1 and 2 referencing a half of a year, inclusive.
	 */
	private HalfYear( int half )
	{
		// The key is "H" followed by the half number, e.g. "H2"; getIntegerKey depends on that
		// one-letter prefix.
		super( "H" + half );
	}
	
	/**
	 * Return the next half year in the sequence of half years.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link HalfYear#nextHalfYear()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which follows this instance.
	 */
	public final PeriodType next()
	{
		return nextHalfYear();
	}

	/**
	 * Return the previous half year in the sequence of half years.
	 * <p>
	 * This method is functionally equivalent to call
	 * {@link HalfYear#prevHalfYear()}, but is returned as
	 * <code>PeriodType</code>.
	 * 
	 * @return Period instance which precedes this instance.
	 */
	public final PeriodType prev()
	{
		return prevHalfYear();
	}
	
	/**
	 * Return the next semester within a year.
	 * 
	 * @return Semester that follows in sequence after this instance.
	 */
	public HalfYear nextHalfYear()
	{
		// Only two halves exist, so next and prev both simply toggle between FIRST and SECOND.
		if ( this == FIRST )
			return SECOND;
		else
			return FIRST;
	}

	/**
	 * Return the previous semester within a year.
	 * 
	 * @return Semester that precedes in sequence before this instance.
	 */
	public HalfYear prevHalfYear()
	{
		if ( this == SECOND )
			return FIRST;
		else
			return SECOND;
	}

	private Integer getIntegerKey()
	{
		// Strips the "H" prefix, e.g. key "H1" gives 1, which fills the number placeholder in the
		// label resources.
		return Integer.valueOf( getKey().substring( 1 ) );
	}
	
	public String getLabel( Locale locale )
	{
		// The resource text is a MessageFormat pattern whose placeholder receives the half number.
		return MessageFormat.format(
			getStringResource( locale, "Enum.HalfN.txt" ), getIntegerKey() );
	}

	public String getAbbreviation( Locale locale )
	{
		return MessageFormat.format(
			getStringResource( locale, "Enum.HN.txt" ), getIntegerKey() );
	}

	public PeriodTypeName getName()
	{
		return PeriodTypeName.HALF_YEAR;
	}
}
