package com.ralnoro.datatypes;

import com.ralnoro.codepolicy.SASScope;
import com.ralnoro.util.DatePeriod;

/**
 * Type for time range objects
 * 
 * 
 */
@SASScope
public class TimeRangeType extends DateRangeType
{

	/**
	 * Default instance with no time zone adjustment
	 */
	public static final TimeRangeType DEFAULT_INSTANCE=new TimeRangeType();

	/**
	 * Default instance with local Java time zone adjustment
	 */
	public static final TimeRangeType DEFAULT_LOCAL_INSTANCE=new TimeRangeType(TimeType.DEFAULT_LOCAL_INSTANCE);

	/**
	 * Default instance with no time zone adjustment
	 */
	public static final TimeRangeType DEFAULT_INSTANCE_TIME=DEFAULT_INSTANCE;

	/**
	 * Default instance with local Java time zone adjustment
	 */
	public static final TimeRangeType DEFAULT_LOCAL_INSTANCE_TIME=DEFAULT_LOCAL_INSTANCE;

    /**
     * Constructor passing in default instance (TimeType.DEFAULT_INSTANCE).
     */
	public TimeRangeType()
	{
		// The no-argument form uses the TimeType instance with no time zone adjustment.
		this(TimeType.DEFAULT_INSTANCE);
	}

	/*
	 * Constructor for RangeType. the date type is used to manage the time zone
	 * 
	 * @param dateType -- type object for dateType type
	 */
	public TimeRangeType(DataTypeInterface dateType)
	{
		super(dateType);
	}

	/*
	 * Get the value used by range to represent a default empty or unset range.
	 * If the start of the range coerces to null, the startValue is
	 * automatically the default value
	 * 
	 * @return unset range object of max range length
	 */
	@Override
	public Object[] getRangeDefaultValue()
	{
		// A two-slot array with both slots null stands for an unset time range of start and end.
		DatePeriod[] defaultValue=new DatePeriod[2];
		return defaultValue;
	}
}
