package com.ralnoro.graphics.util.visualize;

/**
 * TidyContinuousMapper extends ContinuousMapper to compute bottom and top values
 * of the mapped value range that are tidy in the sense that they are at uniform
 * intervals and numerically neat.
 *
 * We want to choose values Data_min, Data_max, and Step, where the first interval is
 *  {Data_min,...,(Data_min + Step)}, and the last interval is
 * {(Data_max - Step),...,Data_max}.
 *
 * The interval increment Step has values 1, 2, 2.5 or 5 times a power of 10 (e.g. 1000, 0.5, 0.002).
 * For instance 453, 467, 495, ... is less neat than 450, 475, 500, ...
 * Choose max(|Data_min|,|Data_max|) to compute a scale factor to use when looking for a neat
 * value.
 */
class TidyContinuousMapper extends ContinuousMapper {

	/**
	 * Keeps track of whether the domain extrema has been adjusted.
	 */
	protected boolean adjusted = false;

	/**
	 * Keeps track of whether the tic intervals have been forced.
	 */
	protected boolean fixedIntervals = false;

	/** Approximate number of intervals ever requested. */
	protected int intervalsIn;

 /**
  * Default constructor initializes on unit interval at [0, 1].
  */
	protected TidyContinuousMapper() {
		// One interval over data range [0, 1] in the mapped range.
		this(1, 0, 1);
	}

 /**
  * Default constructor initializes on unit interval at [0, 1].
	* @param intervalCount number of intervals between domain input mappings.
  */
	protected TidyContinuousMapper(int intervalCount) {
		this(intervalCount, 0, 1);
	}

	/**
	 * Default constructor provides reference values mapped to designated mapped
	 * values range.  Assumes that the second value is greater than or equal to
	 * the first mapped value specified.
	 * @param mappedMinIn the starting mapped value.
	 * @param mappedMaxIn the ending mapped value.
	 */
	protected TidyContinuousMapper(int intervalCount, float mappedMinIn, float mappedMaxIn) {
		// call to constructor
		super(intervalCount, mappedMinIn, mappedMaxIn);

		// initialize
		this.intervalsIn = 0;
	}

	/**
	 * Default constructor provides reference values mapped to designated mapped
	 * values range.  Assumes that the second value is greater than or equal to
	 * the first mapped value specified.
	 * @param vMinIn the starting of data values.
	 * @param vMaxIn the ending of data values
	 * @param mappedMinIn the starting mapped value.
	 * @param mappedMaxIn the ending mapped value.
	 */
	protected TidyContinuousMapper(int intervalCount, float vMinIn, float vMaxIn, float mappedMinIn, float mappedMaxIn) {
		// call to constructor
		super(intervalCount, vMinIn, vMaxIn, mappedMinIn, mappedMaxIn);
	}

	/**
	 * Determines if tic intervals must be forced.
	 * @return boolean true if intervals must be forced, otherwise false.
	 */
	protected boolean isFixedIntervals() {
		return this.fixedIntervals;
	}

	/**
	 * Sets whether the tic intervals must be forced.
	 * @param fixed if true then intervals must be fixed.  If false, then intervals can be computed.
	 */
	protected void setFixedIntervals(boolean fixed) {
		this.fixedIntervals = fixed;
	}

	/**
	 * Returns the proper value intervals as computed from the initial
	 * interval requested.  The actual variality in the extreme values may change towards
	 * a more rational "step" size or scale.
	 * @return	The number of intervals in the ticIncrement containing the value range.
	 */
	protected int getAdjustedIntervalCount() {
		// Adjustment runs lazily, once, on the first query that needs tidy bounds.
		if ( !this.adjusted ) this.adjustMinMax();
		return this.intervals;
	}

	/**
	 * Sets the approximate number of value intervals between tick marks.
	 * @param num the approximate number of value intervals between tick marks.
	 */
	protected void setApproxIntervals(int num) {
		this.intervalsIn = num;
	}

	/**
	 * Priamry method to return the mapped value given a string or numerical value.
	 * @param valueString a string or numerical value.
	 */
	protected float getMappedValue(String valueString) {
		if ( !this.adjusted ) this.adjustMinMax();
		return super.getMappedValue(valueString);
	}

	/**
	 * Primary method to return the mapped value given a string or numerical value.
	 * @param v a numerical value.
	 */
	protected float getMappedValue(float v) {
		if ( !this.adjusted ) this.adjustMinMax();
		return super.getMappedValue(v);
	}

	/**
	 * Returns the String labels associated with the value intervals.  This
	 * allows discrete axes to be labeled, for instance.
	 */
	protected String[] getValueLabels() {
		if ( !this.adjusted ) this.adjustMinMax();
		return super.getValueLabels();
	}

	/**
	 * Attempts to adjust the data minimum and data maximum value with respect
	 * to one another and the bounds of the mapped values in order to correctly
	 * intervale the ContinuousMapper.
	 */
	protected void adjustMinMax() {
		// With fixed intervals the bounds are never adjusted, and the adjusted flag stays false.
		if ( this.fixedIntervals ) return;

		// Indicate for good
		this.adjusted = true;

		// no need to do more work
		if ( this.vMinMaxLocked ) return;

		// both values are the same -- therefore make up a range
		if ( this.vMin == this.vMax ) {
			// A single value is widened by 1% on each side; for 100 the range becomes [99, 101].
			if ( this.vMin > 0 ) {
				this.vMin = this.vMin * .99f;
				this.vMax = this.vMax * 1.01f;
				this.intervals = 1;
			}
			else if ( this.vMin < 0 ) {
				this.vMin = this.vMin * 1.01f;
				this.vMax = this.vMax * .99f;
				this.intervals = 1;
			}
			else {
				// Zero cannot be widened by scaling, so a fixed range [-1, 1] is used.
				this.vMin = -1;
				this.vMax = 1;
				this.intervals = 1;
			}
			return;
		}

		// use alternative "nicening" function
		// if intervalsIn != 0 then use that...
		if ( this.intervalsIn != 0 ) this.intervals = this.intervalsIn;
		else {
			// With no requested count, ranges wider than 10 get 10 intervals and others get 5.
			if ( (this.vMax - this.vMin) > 10 ) this.intervals = 10;
			else this.intervals = 5;
		}
		// Passes intervals + 1 as the tick limit; the minimum coverage 0.2 is below 0.25, so
		// znaxis resets it to 0.6.
		double[] val = znaxis(this.vMin, this.vMax, true, false, this.intervals + 1, .2, .8);
		this.vMin = (float) val[0];
		// The tick count minus one gives the interval count, and vMax is rebuilt from the start
		// value and the step.
		this.intervals = (int) (val[2] - 1.0);
		this.vMax = this.vMin + (float) val[1] * this.intervals;
	}

	/**
	 * The candidate ways of associating the step of the scale.
	 */
	private static double[] sCuts = { 1, 2, 4, 5 };
	/**
	 * Candidate tick steps are 1, 2, 2.5 and 5 times a power of ten.
	 */
	private static double[] iCuts = { 1, 2, 2.5, 5 };
	private static int[] sCutsInt = { 1, 2, 3, 5 };

	/**
	 * Compute a nice axis for a range of the numbers low to high.
	 * This function returns an array [mindbl,increment,count] that specifies the axis.
	 * This array indicates to start the axis from the beginning "mindbl" and to
	 * have "count" number of tick marks, each "increment" apart.
	 *
	 * <p>
	 * The user may specify the tolerances for the minimum acceptable coverage,
	 * and the target coverage, with doubles in the range [0,1].
	 * A coverage is the ratio of the data range to the axis range.
	 *
	 * @param low the lowest data value.
	 * @param high the highest data value.
	 * @param horizontal the direction of the axis.
	 * @param zeroflag	If true then 0 must be on the axis.
	 * @param maxTicks	The maximum number of ticks allowed.
	 * @param minCover	The minimum acceptable coverage range.
	 * @param targetCover	The target coverage range.
	 * @return double[] with following indices:
	 * 	double[0] corresponds to the starting point of the axis increment.
	 * 	double[1] corresponds to the tick mark increment.
	 * 	double[2] corresponds to the number of tick marks on the axis.
	 */
	public static double [] znaxis(double low, double high,
																 boolean horizontal,
																 boolean zeroflag,
																 int maxTicks,
																 double minCover,
																 double targetCover) {
		// initialize
		double [] result = new double [3];

	// check validate input values to be reset to defaults
		if ( minCover < 0.25 || minCover > 0.9 ) {
			// Out-of-range coverage tolerances fall back to 0.6 minimum and 0.8 target.
			minCover = 0.6;
		}
		if ( targetCover < 0.5 || targetCover > 0.9 ) {
			targetCover = 0.8;
		}

	// ensure that low and high are always low and high respectively
		double max = high;
		double min = low;
		if ( high < low ) {
			max = low;
			min = high;
		} else if ( high == low ) {
			result[0] = min;
			result[1] = 0;
			result[2] = 1;
			return result;
		}

	// improve the chances of having 0 be one of the ticks
		if ( zeroflag ) {
			if ( min > 0 ) {
				min = 0;
			} else if ( max < 0 ) {
				max = 0;
			}
		}

	// get candidate range and power of 10 neighboring both max, min to start
		double dataRange = max-min;
		// The larger magnitude sets the power-of-ten starting scale; for [3, 870] it is 870, so
		// scale10 = 100.
		double maxabs = Math.max(Math.abs(min), Math.abs(max));

	// compute for data ranges and allow rounding error
		if ( dataRange < Math.max(1e-6 * maxabs, Math.sqrt(Double.MIN_VALUE)) ) {
			// A range below one millionth of the magnitude is treated as empty to avoid division
			// by a near-zero width.
			return noRange(min, max, horizontal, maxTicks);
		}

	// get power of 10 estimate of the data
		double logscale = Math.floor(Math.log(maxabs)/Math.log(10.0));
		double scale10 = Math.pow(10.0, logscale);

	// outer loop finds the scale
		boolean found = false;
		double lowTick = 0, highTick = 0, range = 0;
	// The loops start from the roughly estimated tick size scale10; the standard upper
	// and lower values of largest ticks covering the range are determined and if an
	// acceptable covering range is achieved (considering the minimum and required targets)
	// the loop is exited and the final range considered.
		for(;;) {
			// Tries finer scales until the rounded range covers the data with at least the target
			// coverage, dividing by 10 each pass.
			for(int i=0; i < sCuts.length; i++) {
			// iterate through range scale boundries
				double scale = scale10/sCuts[i];
				// compute the low and high value for the tick range
				lowTick = scale * Math.floor(min/scale + 1e-6);
				// The 1e-6 offsets keep values already on a boundary from being pushed out one
				// step by rounding error.
				highTick = scale * Math.ceil(max/scale - 1e-6);
				range = highTick-lowTick;
				// check that the coverage of this range is greater than acceptable requirements
				if ( range/dataRange < .9999 )
					continue;
				// check that the coverage of this range is not less than the target
				if ( (dataRange/range) < targetCover )
					continue;
				found = true;
				break;
			}
			if ( found )
				break;
			scale10 = scale10/10.0;
		}

	// getting here means a feasible range (lowTick, highTick) has been computed
	// the following loop looks for a good axis to cover the data
	// iCuts defines the possible candidate axes ranges and tick increments
		found = false;
		// Searches tick steps starting one decade below the chosen scale and growing by 10 until
		// the step exceeds the data range.
		double increment10 = scale10/10.0;
		double tickOne = lowTick;
		double tickTwo = highTick;
		double increment = 0;
		double x;
	// holds the number of ticks per axis
		int numberOfTicks = 0;
	// cover is the ratio of the data range to the axis range
		double cover;
	// look for best fit between minCover and targetCover
	// outerloop causes the scale increment to increase by factor of 10
	// inner loop generates a range in which to compute the ticks.
		do {
			for(int i=0; i < iCuts.length; i++) {
			//iterate through tick boundries
				increment = increment10 * iCuts[i];
				lowTick = increment * Math.floor(tickOne/increment + 1e-6);
				highTick = increment * Math.ceil(tickTwo/increment - 1e-6);
				// adjust range when necessary
				x = lowTick + increment;
				// Removes an end tick that lies wholly outside the data, except when it would drop
				// zero from a zero-anchored axis.
				if ( min > x && (!zeroflag || x <= increment*1.e-6) )
					lowTick = x;
				x = highTick - increment;
				if ( max < x && (!zeroflag || x >= increment*1.e-6) )
					highTick = x;
				range = highTick-lowTick;
				// For range 500 with step 100, floor(5 + 1e-6) + 1 = 6 ticks.
				numberOfTicks = ((int)Math.floor(range/increment + 1.e-6)) + 1;
					if ( numberOfTicks > maxTicks ) continue;
				cover = dataRange/range;
					if ( cover < minCover ) continue;
				if ( numberOfTicks < 3 ) break;
				if ( zeroflag ) {
					// test if a tick is on the zero line
					x = 1.e-6 + tickOne/increment;
					// Rejects a step when zero does not land on a tick.
					if ( x - Math.floor(x) > .0001 ) continue;
				}
				found = true;
				break;
			}
			if ( found )
				break;

			increment10 = 10.0 * increment10;
		} while ( !(increment10 > dataRange) );

	// if we didn't find satisfying axis ticks, then return this default value
		if ( !found ) {
			// unfortunately produce a reasonable range given max-min
			lowTick = min; range = max-min;
			// The fallback uses between 2 and 6 ticks evenly over the raw data range.
			numberOfTicks = Math.min(6, Math.max(maxTicks, 2));
			increment = range/(numberOfTicks - 1);
		} else numberOfTicks = ((int)java.lang.Math.floor(range/increment + 1.e-6)) + 1;

		result[0] = lowTick; result[1] = increment; result[2] = numberOfTicks;
		return result;
	}

	/**
	 * Compute an axis for the given, nearly empty range of the numbers low to high.
	 * This function returns an array [mindbl,increment,count] that specifies
	 * the axis:  1) the left bottom-most point on the axis, 2) the tick increment,
	 * 3) the number of ticks on the axis.
	 *
	 * @param low the lowest value on the axis.
	 * @param high the highest value on the axis.
	 * @param horizontal the direction of the axis.
	 * @param maxTicks	The maximum number of ticks allowed.
	 * @return double[] with following indices:
	 * 	double[0] corresponds to the starting point of the axis increment.
	 * 	double[1] corresponds to the tick mark increment.
	 * 	double[2] corresponds to the number of tick marks on the axis.
	 */
	private static double[] noRange(double low, double high, boolean horizontal, int maxTicks) {
		double [] result = new double [3];
		result[0] = low;

		// compute initial data range
		double range = high-low;

		// unfortunately produce a reasonable range given max-min
		double count = Math.min(6, Math.max(maxTicks, 2));
		// Splits the tiny range evenly; count is at least 2, so the divisor is never zero.
		result[1] = range/(count - 1);
		result[2] = count;

		return result;
	}

}
