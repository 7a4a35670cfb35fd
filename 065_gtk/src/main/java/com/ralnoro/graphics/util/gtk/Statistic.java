/*
 * Defines integer codes for summary statistics, a Bucket that gathers one group's sum, extremes,
 * counts, first and last values and missing-value records, and static readers that turn a filled
 * Bucket into the chosen statistic. Callers feed a Bucket through accumulate or accumulateMissing,
 * set its runningSum and runningCount themselves, then call getValue or getStringValue. Those
 * readers take the grand total and observation count that the percentage statistics divide by.
 * stringToInt turns a display name from getNames back into its code through a table built on first
 * use.
 */
package com.ralnoro.graphics.util.gtk;

import com.ralnoro.MissingValues;
import com.ralnoro.graphics.util.Debug;

import java.util.Hashtable;

public class Statistic {
	/**
	
	 * @poseur.constant
		
	*/
	public static final int LAST = 0;
	/**
	
	 * @poseur.constant
		
		*/
	public static final int MEAN = 1;
	/**
	 * @poseur.constant
		
		*/
	public static final int FREQ = 2;
	/**
	 * @poseur.constant
		
		*/
	public static final int PERCENTAGE_FREQ = 3;
	/**
	 * @poseur.constant
		
		*/
	public static final int CUMULATIVE_FREQ = 4;
	/**
	 * @poseur.constant
		
		*/
	public static final int CUMULATIVE_PERCENTAGE_FREQ = 5;
	/**
	 * @poseur.constant
		
		*/
	public static final int SUM = 6;
	/**
	 * @poseur.constant
		
		*/
	public static final int PERCENTAGE_SUM = 7;
	/**
	 * @poseur.constant
		
		*/
	public static final int CUMULATIVE_SUM = 8;
	/**
	 * @poseur.constant
		
		*/
	public static final int CUMULATIVE_PERCENTAGE_SUM = 9;
	/**
	 * @poseur.constant
		
		*/
	public static final int MIN = 10;
	/**
	 * @poseur.constant
		
		*/
	public static final int MAX = 11;
	/**
	 * @poseur.constant
		
		*/
	public static final int FIRST = 12;
	/**
	 * @poseur.constant
		
		*/
	public static final int TRUE_PERCENTAGE_FREQ = 13;
	/**
	 * @poseur.constant
		
		*/
	public static final int MISSING_FREQ = 14;
	
	/**
	 * Upper bound for range checks on statistic codes; a new code placed after MISSING_FREQ must
	 * also move this bound.
	 */
	protected static final int GREATEST_STATISTIC = MISSING_FREQ;
	
	/**
	 * Running totals for one group; the fields are public and callers read and write them
	 * directly.
	 */
	public static class Bucket {
		public double sum;
		public double min;
		public double max;
		/**
		 * Never changed by Bucket's own methods; the caller stores the total of this and all
		 * earlier buckets here.
		 */
		public double runningSum;
		public int count;
		public int missingCount;
		public int runningCount;
		public String firstStringValue;
		public String lastStringValue;
		public double firstDoubleValue;
		public double lastDoubleValue;
		public MissingValues firstMissingValue;
		public MissingValues lastMissingValue;
		
		
		/**
		 * min and max start at the opposite extremes, so the first accumulated number replaces
		 * both.
		 */
		public Bucket() {
			sum = 0;
			runningSum = 0;
			count = 0;
			missingCount = 0;
			runningCount = 0;
			min = Double.MAX_VALUE;
			max = -Double.MAX_VALUE;
		}
		
		/**
		 * Copies every field one by one; the strings and MissingValues objects are shared with b,
		 * not duplicated.
		 */
		public Bucket(Bucket b) {
			firstStringValue = b.firstStringValue;
			lastStringValue = b.lastStringValue;
			firstMissingValue = b.firstMissingValue;
			lastMissingValue = b.lastMissingValue;
			sum = b.sum;
			min = b.min;
			max = b.max;
			runningSum = b.runningSum;
			firstDoubleValue = b.firstDoubleValue;
			lastDoubleValue = b.lastDoubleValue;
			count = b.count;
			missingCount = b.missingCount;
			runningCount = b.runningCount;
		}
		
		/**
		 * The statistic argument does not affect what is stored; all statistics read the same
		 * totals.
		 */
		public void accumulate(double value, int statistic) {
			sum += value;
			min = value < min ? value : min;
			max = value > max ? value : max;

			// count is shared with the String overload, so a first value is kept only if the
			// bucket has taken no value of either kind.
			if (count == 0)
				firstDoubleValue = value;
			lastDoubleValue = value;
			count++;
		}
		
		/**
		 * Only first, last and count change here, so sum, min and max stay at their starting
		 * values for string data.
		 */
		public void accumulate(String value) {
			if (count == 0)
				firstStringValue = value;
			lastStringValue = value;
			count++;
		}
		
		public void accumulateMissing(MissingValues mv) {
			if (missingCount == 0)
				firstMissingValue = mv;
			// lastMissingValue keeps the code with the highest getIndex, not the most recent:
			// feeding index 3 and then index 1 leaves the index-3 value.
			if (lastMissingValue == null)
				lastMissingValue = mv;
			else
				lastMissingValue = mv.getIndex() > lastMissingValue.getIndex() ? mv : lastMissingValue;
			missingCount++;
		}
	}
	
	/**
	 * Index i equals the constant with value i up to FIRST; there is no TRUE_PERCENTAGE_FREQ
	 * entry, so stringToInt maps "MISSING FREQ" to MISSING_FREQ.
	 */
	private static final String[] names = {"LAST","MEAN","FREQ","% FREQ","CUMM FREQ","CUMM % FREQ",
															"SUM","% SUM","CUMM SUM","CUMM % SUM","MIN","MAX",
															"FIRST","MISSING FREQ"};
	/**
	 * Built lazily by stringToInt, keyed by display name and holding Integer codes.
	 */
	private static Hashtable statTable = null;

	public static String[] getNames() {
		return names;
	}
	
	/**
	 * Case-sensitive exact match on the display names; "% SUM" gives 7, and any unknown name
	 * throws IllegalArgumentException.
	 */
	public static int stringToInt(String statisticName) {
		if (statTable == null) {
			statTable = new Hashtable(names.length);
			for (int i = 0; i < names.length; i++)
				statTable.put(names[i], new Integer(i < TRUE_PERCENTAGE_FREQ ? i : i + 1));
		}
		
		Integer io = (Integer)statTable.get(statisticName);
		if (io == null)
			throw new IllegalArgumentException();
		else
			return io.intValue();
	}
	
	/**
	 * FIRST reads firstStringValue; every other code, numeric ones included, reads
	 * lastStringValue.
	 */
	public static String getStringValue(Bucket bucket, int statistic, double grandTotal, int observationCount) throws MissingValueException {
		String result = null;
		
		switch (statistic) {
			case FIRST:
				result = bucket.firstStringValue;
				break;
			default:
				result = bucket.lastStringValue;
			break;
		}
		
		// With no string stored, the matching missing-value record goes into the exception, and
		// _BLANK_ is used when none was recorded.
		if (result == null) {
			MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
			MissingValues mv;
			if (statistic == FIRST)
				mv = bucket.firstMissingValue;
			else
				mv = bucket.lastMissingValue;
			if (mv == null)
				mv = MissingValues._BLANK_;
			mve.setMissingValue(mv);
			throw mve;
		}
		
		return result;
	}
	
	/**
	 * Turns a bucket into the chosen statistic. With values 2 and 5 and observationCount 10: SUM
	 * 7, MEAN 3.5, PERCENTAGE_FREQ 0.2, TRUE_PERCENTAGE_FREQ 20.
	 */
	public static double getValue(Bucket bucket, int statistic, double grandTotal, int observationCount) throws MissingValueException {
		double result;
		boolean statisticCanBeMissing = true;
		switch (statistic) {
			case LAST:
				result = bucket.lastDoubleValue;
				break;
			case MEAN:
				// A zero count gives NaN here, but the check after the switch throws before it can
				// be returned.
				result = bucket.sum / bucket.count;
				break;
			case FREQ:
				result = bucket.count;
				statisticCanBeMissing = false;
				break;
			case PERCENTAGE_FREQ:
				// A fraction between 0 and 1; TRUE_PERCENTAGE_FREQ below is the same ratio times
				// 100.
				result = ((double)bucket.count) / observationCount;
				break;
			case CUMULATIVE_FREQ:
				result = bucket.runningCount;
				statisticCanBeMissing = false;
				break;
			case CUMULATIVE_PERCENTAGE_FREQ:
				result = ((double)bucket.runningCount) / observationCount;
				statisticCanBeMissing = false;
				break;
			case SUM:
				result = bucket.sum;
				break;
			case PERCENTAGE_SUM:
				result = bucket.sum / grandTotal;
				break;
			case CUMULATIVE_SUM:
				result = bucket.runningSum;
				statisticCanBeMissing = false;
				break;
			case CUMULATIVE_PERCENTAGE_SUM:
				result = bucket.runningSum / grandTotal;
				statisticCanBeMissing = false;
				break;
			case MIN:
				result = bucket.min;
				break;
			case MAX:
				result = bucket.max;
				break;
			case FIRST:
				result = bucket.firstDoubleValue;
				break;
			case TRUE_PERCENTAGE_FREQ:
				result = (((double)bucket.count) / observationCount * 100);
				break;
			case MISSING_FREQ:
				result = bucket.missingCount;
				statisticCanBeMissing = false;
				break;
			// Unknown codes log a message and fall back to SUM rather than failing.
			default:
				Debug.println("Invalid Statistic type, using SUM.");
				result = bucket.sum;
				break;
		}
		// Counts and cumulative values stay valid for an empty bucket, since cumulative ones carry
		// totals from earlier buckets; the others report the bucket's last missing value.
		if (statisticCanBeMissing && bucket.count == 0) {
			MissingValueException mve = MissingValueException.getDefaultMissingValueExeption();
			mve.setMissingValue(bucket.lastMissingValue);
			throw mve;
		}
		return result;
	}
}
