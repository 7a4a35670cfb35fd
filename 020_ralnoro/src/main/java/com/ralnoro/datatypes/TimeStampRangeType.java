package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DatePeriod;

/**
 * Type object for a time stamp range
 * 
 * 
 */
@SASScope
public class TimeStampRangeType extends DateRangeType
{

	/**
	 * Default instance with no time zone adjustment
	 */
	public static final TimeStampRangeType DEFAULT_INSTANCE=new TimeStampRangeType();

	/**
	 * Default instance with local Java time zone adjustment
	 */
	public static final TimeStampRangeType DEFAULT_LOCAL_INSTANCE=new TimeStampRangeType(
	TimeStampType.DEFAULT_LOCAL_INSTANCE);

	/**
	 * Default instance with no time zone adjustment
	 */
	public static final TimeStampRangeType DEFAULT_INSTANCE_TIMESTAMP=DEFAULT_INSTANCE;

	/**
	 * Default instance with local Java time zone adjustment
	 */
	public static final TimeStampRangeType DEFAULT_LOCAL_INSTANCE_TIMESTAMP=DEFAULT_LOCAL_INSTANCE;

	/**
	 * Default constructor passing in DataTypeInterface Default instance
	 */
	public TimeStampRangeType()
	{
		// The no-argument form uses the TimeStampType instance with no time zone adjustment.
		this(TimeStampType.DEFAULT_INSTANCE);
	}

	/**
	 * Constructor for RangeType. The date type is used to adjust the time zone.
	 * @param dateType -- type object for time type.
	 */
	public TimeStampRangeType(DataTypeInterface dateType)
	{
		super(dateType);
	}

	/**
	 * Get the value used by range to represent a default empty or unset range.
	 * If the start of the range coerces to null, the startValue is automatically
	 * the default value
	 * 
	 * @return unset range object of max range length
	 */
	@Override
	public Object[] getRangeDefaultValue()
	{
		// A two-slot array with both slots null stands for an unset time-stamp range of start and
		// end.
		DatePeriod[] defaultValue=new DatePeriod[2];
		return defaultValue;
	}
}
