package com.ralnoro.graphics.util.gtk;

/*******************************************************************************
 * This interface provides a simple API for getting the values of a few simple
 * statistics:
 * 
 * <ol>
 * <li>mean</li>
 * <li>sum</li>
 * <li>min</li>
 * <li>max</li>
 * </ol>
 ******************************************************************************/
public interface SimpleStatisticInterface 
{
	/**
	 * Declares read access to four summary values of a data set: mean, sum, minimum and maximum.
	 */
	double getMean();
	double getSum();
	double getMin();
	double getMax();

}
