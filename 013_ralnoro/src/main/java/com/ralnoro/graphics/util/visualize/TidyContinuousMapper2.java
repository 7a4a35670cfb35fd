package com.ralnoro.graphics.util.visualize;

/**
 * TidyContinuousMapper2 is a variant of TidyContinuousMapper that moves the data
 * minimum down to a power of ten and chooses an interval step that is a power
 * of ten, halved as long as the halved step still covers the data maximum.
 */
class TidyContinuousMapper2 extends TidyContinuousMapper {

 /**
  * Default constructor initializes on unit interval at [0, 1].
  */
	protected TidyContinuousMapper2() {
		this(1, 0, 1);
	}

 /**
  * Default constructor initializes on unit interval at [0, 1].
	* @param intervalCount number of intervals between domain input mappings.
  */
	protected TidyContinuousMapper2(int intervalCount) {
		this(intervalCount, 0, 1);
	}

	/**
	 * Default constructor provides reference values mapped to designated mapped
	 * values range.  Assumes that the second value is greater than or equal to
	 * the first mapped value specified.
	 * @param mappedMinIn the starting mapped value.
	 * @param mappedMaxIn the ending mapped value.
	 */
	protected TidyContinuousMapper2(int intervalCount, float mappedMinIn, float mappedMaxIn) {
		// call to constructor
		super(intervalCount, mappedMinIn, mappedMaxIn);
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
	protected TidyContinuousMapper2(int intervalCount, float vMinIn, float vMaxIn, float mappedMinIn, float mappedMaxIn) {
		// call to constructor
		super(intervalCount, vMinIn, vMaxIn, mappedMinIn, mappedMaxIn);
	}

	/**
	 * Attempts to adjust the data minimum and data maximum value with respect
	 * to one another and the bounds of the mapped values in order to correctly
	 * intervale the ContinuousMapper.
	 */
	protected void adjustMinMax() {
		if ( this.fixedIntervals ) return;

		// preset constant
		double logTen = Math.log(10.0);

		// Indicate for good
		this.adjusted = true;

		// no need to do more work
		if ( this.vMinMaxLocked ) return;

		//	preprocess extremes
		// just in case generally force 0 as appropriate min
		if ( this.vMin == this.vMax ) {
			// Equal values are given a floor of 0; when both are 0, nothing is changed.
			if ( this.vMin == 0 ) return;
			else this.vMin = 0;
		}

		// lower vMin by one raw interval, or snap it to 0 when it is close to 0
		double tmp = (this.vMax - this.vMin)/this.intervals;
		// One raw interval is subtracted from a positive minimum; for [50, 100] over 5 intervals,
		// tmp = 10 and vMin becomes 40.
		if ( this.vMin > 0 && this.vMin > tmp )
			this.vMin = (float) (this.vMin - tmp);
		if ( this.vMin > 0 && this.vMin < tmp / 2 )
			this.vMin = 0;

		// A positive minimum is floored to a power of ten, so 40 becomes 10.
		if ( this.vMin > 0 ) {
			double logMin = Math.floor(Math.log(this.vMin)/logTen);
			this.vMin = (float) Math.pow(10.0, logMin);
		}
		double increment = (this.vMax - this.vMin)/this.intervals;
		double logInterval = Math.log(increment)/logTen;
		logInterval = Math.ceil(logInterval);
		// The step is rounded up to a power of ten: (100 - 10)/5 = 18 becomes 100.
		double interval = Math.pow(10.0, logInterval);
		// halve the step while the halved step still reaches vMax
		tmp = interval / 2;
		// Halves the step while five halved steps still reach vMax: 100 gives 50, then 25, and
		// stops because 10 + 5*12.5 is less than 100.
		while ( this.vMax < this.vMin + tmp * this.intervals ) {
			interval = tmp;
			tmp = interval / 2;
		}
		// vMax is placed exactly on the last interval: 10 + 5*25 = 135.
		this.vMax = (float) (this.vMin + this.intervals * interval);
	}

}
