package com.ralnoro.graphics.util.gtk;

/**
 * The BidirectionalAccumulatorByCategory class extends the AccumulatorByCategory
 * class to provide methods which allow calling classes to query the total
 */
public class BidirectionalAccumulatorByCategory extends AccumulatorByCategory {

	/**
	 * Creates an accumulator by category
	 */
	public BidirectionalAccumulatorByCategory () {
		// The superclass is given true, which enables the bidirectional mode the methods below
		// depend on.
		super (true);
	}
	
	/**
	 * Returns the minimum negative total and the maximum positive total.
	 */
	public double[] getAccumulation() {
		AInitAction ia = new AInitAction ();
		// Each call initializes first, so the totals reflect the current data.
		init (ia);

		// The result is {minimum negative total, maximum positive total}, in that order.
		double[] result = new double[2];
		result[0] = getMinimumNegativeTotal ();
		result[1] = getMaximumPositiveTotal ();
		
		return result;
	}
	
	/**
	 * Get accumulation info
	 */
	public BidirectionalAccumulationInfo getAcccumAccumulationInfo () {
		// This runs init before reading, just as getAccumulation does.
		AInitAction ia = new AInitAction ();
		init (ia);
		
		return super.getAccumulationInfo ();
	}
	
	/**
	 * The BidirectionalAccumulationInfo class is a data class which stores the
	 * bidirectional aspects of a BidirectionalAccumulatorByCategory instance
	 */
	public static class BidirectionalAccumulationInfo {
		/**
		 * These fields are set only by the protected setters, so they stay zero or null until
		 * those are called.
		 */
		private double minimumNegativeTotal;
		private double maximumPositiveTotal;
		/**
		 * Each array holds one total per category.
		 */
		private double[] negativeTotals;
		private double[] positiveTotals;
		
		/**
		 * Returns the minimumNegativeTotal
		 *
		 * @return the minimumNegativeTotal
		 */
		public double getMinimumNegativeTotal() {
			return minimumNegativeTotal;
		}
		/**
		 * Returns the maximumPositiveTotal
		 *
		 * @return the maximumPositiveTotal
		 */
		public double getMaximumPositiveTotal() {
			return maximumPositiveTotal;
		}
		/**
		 * Returns the negativeTotals
		 *
		 * @return the negativeTotals
		 */
		public double[] getNegativeTotalsByCategory () {
			return negativeTotals;
		}
		/**
		 * Returns the positiveTotals
		 *
		 * @return the positiveTotals
		 */
		public double[] getPositiveTotalsByCategory () {
			return positiveTotals;
		}

		/**
		 * Sets the minimumNegativeTotal
		 *
		 * @param minimumNegativeTotal The minimumNegativeTotal to set.
		 */
		protected void setMinimumNegativeTotal(double minimumNegativeTotal) {
			this.minimumNegativeTotal = minimumNegativeTotal;
		}
		/**
		 * Sets the maximumPositiveTotal
		 *
		 * @param maximumPositiveTotal The maximumPositiveTotal to set.
		 */
		protected void setMaximumPositiveTotal(double maximumPositiveTotal) {
			this.maximumPositiveTotal = maximumPositiveTotal;
		}
		/**
		 * Sets the negativeTotals
		 *
		 * @param negativeTotals The negativeTotals to set.
		 */
		protected void setNegativeTotals(double[] negativeTotals) {
			this.negativeTotals = negativeTotals;
		}
		/**
		 * Sets the positiveTotals
		 *
		 * @param positiveTotals The positiveTotals to set.
		 */
		protected void setPositiveTotals(double[] positiveTotals) {
			this.positiveTotals = positiveTotals;
		}
	}
}
