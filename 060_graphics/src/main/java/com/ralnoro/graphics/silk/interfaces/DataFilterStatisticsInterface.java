/*
 * Gives statistics for a variable of a data filter; the int codes number the statistics, and
 * getStatisticName maps a code to a name.
 */
package com.ralnoro.graphics.silk.interfaces;

public interface DataFilterStatisticsInterface {
	/**
	 * Codes run without gaps from 0 to 16, so a new statistic would take the next free value, 17.
	 */
	public static final int N = 0;
	public static final int SUM = 1;
	public static final int MEAN = 2;
	public static final int MEDIAN = 3;
	public static final int MODE = 4;
	public static final int STD = 5;
	public static final int MIN = 6;
	public static final int MAX = 7;
	public static final int NMISS = 8;
	public static final int RANGE = 9;
	public static final int VARIANCE = 10;
	public static final int PERCENT = 11;
	public static final int FREQUENCY = 12;
	public static final int LOW_WHISKER = 13;
	public static final int HIGH_WHISKER = 14;
	public static final int Q1 = 15;
	public static final int Q3 = 16;

	public Object getStatistic(Object name, Object statistic);

	public String getStatisticName(int statistic);

	public void dispose();
}
