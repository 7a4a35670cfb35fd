package com.ralnoro.graphics.silk.interfaces;

/**
 * Optional statistics for a data filter; the codes below run from 0 to 16 and are passed to
 * getStatisticName.
 */
public interface DataFilterStatisticsInterface {
	public static final int STATISTIC_N = 0;
	public static final int STATISTIC_SUM = 1;
	public static final int STATISTIC_MEAN = 2;
	public static final int STATISTIC_MEDIAN = 3;
	public static final int STATISTIC_MODE = 4;
	public static final int STATISTIC_STD = 5;
	public static final int STATISTIC_MIN = 6;
	public static final int STATISTIC_MAX = 7;
	public static final int STATISTIC_NMISS = 8;
	public static final int STATISTIC_RANGE = 9;
	public static final int STATISTIC_VARIANCE = 10;
	public static final int STATISTIC_PERCENT = 11;
	public static final int STATISTIC_FREQUENCY = 12;
	public static final int STATISTIC_LOW_WHISKER = 13;
	public static final int STATISTIC_HIGH_WHISKER = 14;
	public static final int STATISTIC_Q1 = 15;
	public static final int STATISTIC_Q3 = 16;

	/**
	 * The statistic is passed as an Object, so callers and implementations must agree on its form.
	 */
	public Object getStatistic(Object name, Object statistic);

	public String getStatisticName(int statistic);

	/**
	 * Releases resources held for computing statistics.
	 */
	public void dispose();
}
