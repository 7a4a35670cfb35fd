package com.ralnoro.solutions.time;

import com.ralnoro.solutions.util.AbstractEnum;

/**
 * The ActivityPeriod class identifies periods against which the system may
 * qualify business activities.
 * <p>
 * In conjunction with a selected business activity, the activity period can
 * further qualify the result by indicating the period to which the activity
 * applies.
 * <p>
 * There are essentially two types of activity periods:
 * <ol>
 *   <li>Absolute activity periods are bound to a period type such as year,
 *   quarter or month.</li>
 *   <li>Related activity periods are specified relative to the system-
 *   defined <code>CURRENT_PERIOD</code>.</li>
 * </ol>
 */
public final class ActivityPeriod
	extends PeriodTypeQualifier
{
	//
	// Absolute activity periods
	//
	
	/** Define all-year activities */
	public static final ActivityPeriod LA = new ActivityPeriod( "LA", PeriodTypeName.ALL_YEARS );
	/** Define by-year activities */
	public static final ActivityPeriod YA = new ActivityPeriod( "YA", PeriodTypeName.YEAR );
	/** Define by-half-year activities */
	public static final ActivityPeriod HA = new ActivityPeriod( "HA", PeriodTypeName.HALF_YEAR );
	/** Define by-quarter activities */
	public static final ActivityPeriod QA = new ActivityPeriod( "QA", PeriodTypeName.QUARTER_YEAR );
	/** Define by-month activities */
	public static final ActivityPeriod MA = new ActivityPeriod( "MA", PeriodTypeName.MONTH );
	/** Define by-week activities */
	public static final ActivityPeriod WA = new ActivityPeriod( "WA", PeriodTypeName.WEEK );
	/** Define by-day activities */
	public static final ActivityPeriod DA = new ActivityPeriod( "DA", PeriodTypeName.DAY );
		
	//
	// Related activity periods
	//
	
	/** PA stands for current period and defines activities that are qualified relative to the current period */
	public static final ActivityPeriod PA = new ActivityPeriod( "PA", PeriodTypeName.CURRENT_PERIOD );
	
	/** Array of all activity periods */
	public static final ActivityPeriod[] ALL = {
		LA, YA, HA, QA, MA, WA, DA, PA
	};
	
	/**
	 * Return the instance of <code>ActivityPeriod</code> identified by the
	 * specified <code>key</code>
	 * 
	 * @param key Identifying key
	 * @return Identified instance; <code>null</code> if not found.
	 */
	public static final ActivityPeriod getActivityPeriod( String key )
	{
		// Lookup is by key among the eight instances in ALL, so a new activity period must also be
		// added there or it can never be found by key.
		return (ActivityPeriod)AbstractEnum.getInstance( key, ALL );
	}

	/**
	 * Return <code>true</code> always; every activity period is activity based.
	 * 
	 * @return <code>true</code>
	 */
	public boolean isActivityBased()
	{
		// Every ActivityPeriod answers true, which separates activity periods from other
		// PeriodTypeQualifier subclasses that may answer differently.
		return true;
	}

	// Private so that all instances are defined within this class.
	private ActivityPeriod( String key, PeriodTypeName requiredPeriodTypeName )
	{
		// The required period type name ties each key to one period type; PA is bound to
		// CURRENT_PERIOD rather than a fixed period type.
		super( key, requiredPeriodTypeName );
	}
	

}
