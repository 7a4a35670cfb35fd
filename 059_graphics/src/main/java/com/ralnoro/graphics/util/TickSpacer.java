/*
 * Holds the inputs and outputs shared by tick spacing algorithms: the data range, an optional user
 * range, a preference object, and the computed tick minimum, maximum and values. doTickSpacing
 * does nothing here, so a subclass overrides it to fill the output fields from the inputs before
 * the tick getters are read.
 */
package com.ralnoro.graphics.util;

/** 
 *	Base class for tick spacing algorithms.
 */


public abstract class TickSpacer {
	// Axis input data
	protected double dataMin = Double.NaN;
	protected double dataMax = Double.NaN;	

	// User input for min/max
	protected double userMin = Double.NaN;
	/**
	 * Both user bounds start as NaN, like the data bounds, until a setter gives them a value.
	 */
	protected double userMax = Double.NaN;

	protected TickSpacingPreference preference = new TickSpacingPreference();

	// Output data
	protected double tickMin;   
	protected double tickMax;
	/**
	 * Stays null until doTickSpacing fills it; getNumTicks reports 0 while it is null.
	 */
	protected double[] tickValues;

	// Access methods

	protected TickSpacer() {
	}

	public double getDataMin()	{
		return dataMin;
	}
	public void setDataMin(double min)	{
		this.dataMin = min;
	}

	public double getDataMax()	{
		return dataMax;
	}
	public void setDataMax(double max)	{
		this.dataMax = max;
	}

	public double getUserMin()	{
		return userMin;
	}
	public void setUserMin(double min)	{
		this.userMin = min;
	}
	public double getUserMax()	{
		return userMax;
	}
	public void setUserMax(double max)	{
		this.userMax = max;
	}

	public TickSpacingPreference getPreference()	{
		return this.preference;
	}
	public void setPreference(TickSpacingPreference pref)	{
		this.preference = pref;
	}

	public double getTickMin()	{
		return tickMin;
	}
	public double getTickMax()	{
		return tickMax;
	}
	public double[] getTickValues()	{
		return tickValues;
	}
	public int getNumTicks()	{
		return tickValues == null ? 0 : tickValues.length;
	}

	public void doTickSpacing() {
	}
}
