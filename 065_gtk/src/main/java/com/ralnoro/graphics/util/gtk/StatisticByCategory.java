/*
 * Groups the numeric input by integer category and gives each row the chosen statistic of its
 * category's bucket. init reads each row's category and value, grows totals so that the vector
 * index equals the category code, and accumulates into that bucket. A second pass in category
 * order fills the running sums and counts that the cumulative statistics need. It then works out
 * the min, max, sum and mean of the statistic across buckets; getMin and the other getters run
 * init first if it has not run.
 */
package com.ralnoro.graphics.util.gtk;

import java.util.Vector;

public class StatisticByCategory extends PropertyContainer implements NumericPipe, SimpleStatisticInterface {
	public final NumericProperty input = new NumericProperty(this, true);
	public final IntegerProperty category = new IntegerProperty(this, true);
	public final NumericPipe value = this;
	
	protected double grandTotal;
	protected int grandCount;
	protected int statistic;
	protected int observations;
	/**
	 * Index is the category code; a bucket exists for every code from 0 to the largest seen,
	 * including codes with no rows.
	 */
	protected Vector totals;
	
	private double min, max, sum, mean;
	private boolean isInited;
	
	public StatisticByCategory() {
		super();
		totals = new Vector();
		// SUM is the statistic until setStatistic is called.
		statistic = Statistic.SUM;
		simpleStatisticInit();
	}

	/**
	 * Builds its own init action so the getters can compute results before any outside init.
	 */
	private void init() {
		AInitAction initAction = new AInitAction(null);
		init(initAction);
	}

	public void init(AInitAction ia) {
		super.init(ia);
		if (ia.beenInitialized(this))
			return;
		
		int keyCount;
		double value;
		
		totals.removeAllElements();
		grandTotal = 0;
		grandCount = 0;
		// The action's value count sets how many rows are read.
		observations = ia.getValueCount();
		
		for (int i = 0; i < observations; i++) {
			try {
				keyCount = category.getValue(i);
			} catch (MissingValueException e) {
				// Rows must have a category; a missing one aborts the whole init.
				throw new RuntimeException("Missing Value in category pipe.");
			}
			
			// Pads with empty buckets: with an empty vector and category 3, buckets 0 through 3
			// are added.
			for (int fill = totals.size(); fill <= keyCount; fill++)
				totals.addElement(new Statistic.Bucket());
			
			Statistic.Bucket bucket = (Statistic.Bucket)totals.elementAt(keyCount);
			
			try {
				value = input.getValue(i);
				// Only non-missing values reach grandTotal and grandCount; missing ones are
				// recorded in the bucket instead.
				grandTotal += value;
				grandCount++;
				bucket.accumulate(value, statistic);
			} catch (MissingValueException mve) {
				bucket.accumulateMissing(mve.getMissingValue());
			}
		}
		
		// RUNNING [CUMMULATIVE] SUMS AND COUNTS
		double runningSum = 0;
		// Sums 4, 0 and 6 in buckets 0 to 2 give running sums 4, 4 and 10.
		int runningCount = 0;
		for (int i = 0; i < totals.size(); i++) {
			Statistic.Bucket bucket = (Statistic.Bucket)totals.elementAt(i);
			runningSum += bucket.sum;
			runningCount += bucket.count;
			bucket.runningCount = runningCount;
			bucket.runningSum = runningSum;
			Statistic.Bucket prevBucket = bucket;
		}
		calculateSimpleStatistics();
		isInited = true;			
	}
	
	private void simpleStatisticInit() {
		min = 0;
		max = 0;
		mean = 0;
		sum = 0;
	}
	
	/**
	 * Buckets whose statistic is missing are skipped, so min, max, sum and mean stay 0 when none
	 * is valid.
	 */
	private void calculateSimpleStatistics() {
		simpleStatisticInit();
		
		double d;
		int valid = 0;
		int n = this.totals.size();
		for (int i = 0; i < n; i++) {
			Statistic.Bucket bucket = (Statistic.Bucket)totals.elementAt(i);
			try {
				d = Statistic.getValue(bucket, this.statistic, grandTotal, this.observations);
				// min and max seed from the first non-missing bucket.
				min = 0 == valid ? d : Math.min(min, d);
				max = 0 == valid ? d : Math.max(max, d);
				sum += d;
				valid++;
			} catch (MissingValueException mve) {
			}
		}
		// The mean divides by the buckets whose statistic was not missing.
		if (valid > 0)
			mean = sum / valid;
	}
	
	/**
	 * Looks up the row's category, then that bucket's statistic; totals must already be built by
	 * init.
	 */
	public double getValue(int index) throws MissingValueException {
		Statistic.Bucket bucket = (Statistic.Bucket) totals.elementAt(category.getValue(index));
		return Statistic.getValue(bucket, this.statistic, this.grandTotal, this.observations);
	}
	
	/**
	 * Codes outside LAST..GREATEST_STATISTIC fall back to SUM.
	 */
	public void setStatistic(int aStat) {
		if (aStat >= Statistic.LAST && aStat <= Statistic.GREATEST_STATISTIC)
			statistic = aStat;
		else
			statistic = Statistic.SUM;
		setModified();
	}
	
	public int getStatistic() {
		return statistic;
	}

	public double getMin() {
		if (!isInited)
			init();
		return min;
	}

	public double getMax() {
		if (!isInited)
			init();
			
		return max;
	}

	public double getMean() {
		if (!isInited)
			init();
		return mean;
	}

	public double getSum() {
		if (!isInited)
			init();
		return sum;
	}

}
