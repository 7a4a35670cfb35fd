package com.ralnoro.graphics.util.gtk;

/**
 * Keeps separate running totals for values at or above the start value and for values below it, so
 * that stacking grows in both directions.
 */
public class BidirectionalAccumulator extends Accumulator {

    /**
	 * The sum for positive values
     */
	private double upperTotal;

    /**
	 * The sum for negative values
     */
	private double lowerTotal;

	public BidirectionalAccumulator () {
		double sv = getStartValue ();
		upperTotal = sv;
		lowerTotal = sv;
	}
	
	/**
	 * Resets the counts
	 */
	protected void reset () {
		double sv = getStartValue ();

		upperTotal = sv;
		lowerTotal = sv;
		lastIndex = -1;
	}
	
	/**
	 * 
	 * @see com.ralnoro.graphics.util.gtk.Accumulator#getValue (int)
	 */
	public double getValue (int index) throws MissingValueException {
		// Repeating the same index returns the cached result instead of adding the value a second
		// time.
		if (index == lastIndex) {
			return lastValue;
		}
		
		double r;
		double value = input.getValue (index);
		
		// Each value is added by its magnitude: the upper total grows upward, and the lower total
		// grows downward.
		if (value >= getStartValue ()) {
			value = Math.abs (value);
			// With post-accumulation, the result is the total before this value is added, which is
			// the base of the bar rather than its top.
			if (getPostAccumulate ()) {
				r = upperTotal;
				upperTotal += value;
			} else {
				upperTotal += value;
				r = upperTotal;					
			}
		} else {
			value = Math.abs (value);
			if (getPostAccumulate ()) {
				r = lowerTotal;
				lowerTotal -= value;
			} else {
				lowerTotal -= value;
				r = lowerTotal;					
			}			
		}
		
		lastIndex = index;
		lastValue = r;

		return r;
	}
	
	/**
	 * This method returns the array of totals and thus guarantees that all values have
	 * been accumulated.
	 */
	public double[] getAccumulation () {
		// Initialize, then walk through all values to accumulate them
		AInitAction ia = new AInitAction ();
		// init is expected to reset the totals, so calling this again does not double them.
		init (ia);
		int n = ia.getValueCount ();
		for (int i = 0; i < n; i++) {
			try {
				getValue (i);
			} catch (MissingValueException e) {
			}
		}

		// Now return the totals
		double[] result = new double[2];
		
		// The result is {lowerTotal, upperTotal}. For values 3, -2 and 5 starting at 0 it is {-2,
		// 8}.
		result[0] = lowerTotal;
		result[1] = upperTotal;
		
		return result;
	}
}
