package com.ralnoro.graphics.util;

import com.ralnoro.graphics.data.sort.SortContext;
import com.ralnoro.graphics.silk.event.DataFilterListenerInterface;
import com.ralnoro.graphics.silk.event.DvrDataFilterEvent;
import com.ralnoro.graphics.silk.interfaces.DataFilterReadInterface;
import com.ralnoro.graphics.silk.interfaces.DataFilterStatisticsInterface;
import com.ralnoro.graphics.silk.util.FilterFactory;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

public class DefaultStatistics
	implements DataFilterStatisticsInterface, DataFilterListenerInterface {
	private DataFilterReadInterface filter = null;
	private SortContext sortContext = null;
	private Hashtable columnStats = new Hashtable();
	//case 1
	public static final int BASIC_STATISTICS = 1;
	//case 2
	public static final int BOX_STATISTICS = 2;



	//we need to add a 'null' response key to the summary stat entries to allow for
	//getting frequency stats when there is no response variable. 
	static final String NULL_RESPONSE_KEY = "___NULL_RESPONSE_KEY___";



	public static final String STATISTIC_NAME_N = "N";
	public static final String STATISTIC_NAME_SUM = "SUM";
	public static final String STATISTIC_NAME_MEAN = "MEAN";
	public static final String STATISTIC_NAME_MEDIAN = "MEDIAN";
	public static final String STATISTIC_NAME_MODE = "MODE";
	public static final String STATISTIC_NAME_STD = "STD";
	public static final String STATISTIC_NAME_MIN = "MIN";
	public static final String STATISTIC_NAME_MAX = "MAX";
	public static final String STATISTIC_NAME_NMISS = "NMISS";
	public static final String STATISTIC_NAME_RANGE = "RANGE";
	public static final String STATISTIC_NAME_VARIANCE = "VARIANCE";
	public static final String STATISTIC_NAME_PERCENT = "PERCENT";
	public static final String STATISTIC_NAME_FREQUENCY = "FREQUENCY";

	public static final String STATISTIC_NAME_LOW_WHISKER = "LOW_WHISKER";
	public static final String STATISTIC_NAME_HIGH_WHISKER = "HIGH_WHISKER";
	public static final String STATISTIC_NAME_Q1 = "Q1";
	public static final String STATISTIC_NAME_Q3 = "Q3";

	/**
	 * Summary variable name whose value is taken as the name itself instead of being read from the filter.
	 */
	public static final String DEFAULT_SUMMARY_VAR = "NONE";
	private Vector summaryStats = new Vector(2);
	int whichStatistics = BASIC_STATISTICS;


	public DefaultStatistics(Object data) {
		this(data, BASIC_STATISTICS);
	}

	public DefaultStatistics(Object data, int whichStatistics) {
		filter = FilterFactory.getDataSourceFilter(data);
		if (filter != null)
			filter.addDataFilterListener(this);
		this.whichStatistics = whichStatistics;
	}

	/**
	 * Cached statistics are cleared and the listener removed before every reference is set to
	 * null; this object must not be used after dispose.
	 */
	public void dispose() {
		clearAllStatistics();
		FilterFactory.detachFilter(filter);
		if (filter != null) {
			filter.removeDataFilterListener(this);
			filter.removeSource();
		}
		filter = null;
		sortContext = null;
		columnStats = null;
		summaryStats = null;
	}

	public Object getStatistic(Object stat, Object var) {
		// An entry is cached even when the variable is unknown; it remains invalid and
		// computeStats tries it again on every request.
		ColumnStats col = (ColumnStats) columnStats.get(var);

		if (col == null) {
			col = new ColumnStats();
			columnStats.put(var, col);
		}
		// Column statistics are computed on first request and kept until the filter changes, the
		// sort context changes, or clearAllStatistics runs.
		if (!col.statisticsValid)
			computeStats(col, var);
		int ind = getStatisticIndex(stat);


		Object rc = col.retrieveStatistic(ind);
		return rc;
	}

	//
	// Interface methods for summary stats.
	//
	/**
	 * 
	 * @param summaryVars the summary variables that define the 'buckets' we are getting the analysis from. Ex: if both 'REGION' and 'YEAR'
	 * are unique, a tuple is created with these variables plus a respons variable.
	 * @param respVar The response variable we are getting analysis from. This can be null for frequency stats.
	 * @param summaryVarValues the specific values of the use specified summary variables to get a statistic on.
	 * @param statisticToCompute the statistic we are requesting.
	 * @return The double value of the statistic requested or Double.NaN if that statistic has not been calulated.
	 */
	public double getSummaryStatistic(Object[] summaryVars, Object respVar, Object[] summaryVarValues, int statisticToCompute) {
		return getSummaryStatistic(summaryVars, respVar, null, summaryVarValues, statisticToCompute);
	}

	
	/**
	 * @param summaryVars the summary variables that define the 'buckets' we are getting the analysis from. Ex: if both 'REGION' and 'YEAR'
	 * are unique, a tuple is created with these variables plus a respons variable.
	 * @param respVar The response variable we are getting analysis from. This can be null for frequency stats.
	 * @param freqVar The frequency variable that stat calculations should use. 
	 * @param summaryVarValues the specific values of the use specified summary variables to get a statistic on.
	 * @param statisticToCompute the statistic we are requesting.
	 * @return The double value of the statistic requested or Double.NaN if that statistic has not been calulated.
	 */
	public double getSummaryStatistic(Object[] summaryVars, Object respVar, Object freqVar, Object[] summaryVarValues, int statisticToCompute) {
		double d = Double.NaN;
		if (summaryVars == null || summaryVars.length < 1)
			return d;
		if (summaryVarValues == null)
			return d;
		if (summaryVars.length != summaryVarValues.length)
			return d;

		// Only the statistics listed here are kept per bucket. Median, whiskers and quartiles also
		// require BOX_STATISTICS mode, and anything else returns NaN.
		switch (statisticToCompute) {
			case DataFilterStatisticsInterface.SUM:
			case DataFilterStatisticsInterface.MEAN:
			case DataFilterStatisticsInterface.MIN:
			case DataFilterStatisticsInterface.MAX:
			case DataFilterStatisticsInterface.PERCENT:
			case DataFilterStatisticsInterface.FREQUENCY:
				//valid for prior statistics. continue on.
				break;
			case DataFilterStatisticsInterface.MEDIAN:
			case DataFilterStatisticsInterface.LOW_WHISKER:
			case DataFilterStatisticsInterface.HIGH_WHISKER:
			case DataFilterStatisticsInterface.Q1:
			case DataFilterStatisticsInterface.Q3:
				//only valid for box statistics
				if (whichStatistics != BOX_STATISTICS)
					return d;
				break;
			default:
				//no other stats are calculated in the default implementation!
				return d;
		}

		SummaryStatsNode statsNode = getSummaryStatsNode(summaryVars, respVar, freqVar, true);
		if (statsNode == null)
			return Double.NaN;

		return statsNode.getSummaryStatistic(summaryVarValues, respVar, statisticToCompute);
	}
	
	public double[] getSummaryOutliers(Object summaryVariables[], Object responseVar, Object summaryVarValues[], boolean isFarOutliers) {
		return getSummaryOutliers(summaryVariables, responseVar, null, summaryVarValues, isFarOutliers);
	}

	
	public double[] getSummaryOutliers(Object summaryVariables[], Object responseVar, Object freqVar, Object summaryVarValues[], boolean isFarOutliers) {
		SummaryStatsNode ssn = getSummaryStatsNode(summaryVariables, responseVar, freqVar, true);
		if (ssn == null)
			return null;
		return ssn.getSummaryOutliers(summaryVarValues, responseVar, isFarOutliers);
	}
	
	
	public Vector getSummaryVarsTuples(Object[] summaryVars, Object respVar) {
		return getSummaryVarsTuples(summaryVars, respVar, null);
	}
	
	public Vector getSummaryVarsTuples(Object[] summaryVars, Object respVar, Object freqVar) {
		SummaryStatsNode ssn = getSummaryStatsNode(summaryVars, respVar, freqVar, true);
		if (ssn == null)
			return null;
		return ssn.getSummaryVarsTuples();
	}

	private SummaryStatsNode getSummaryStatsNode(Object[] summaryVariables, Object responseVar, Object freqVar, boolean create) {
		//lookup this 'tuple' of summary variables. If not found, create them, 
		//compute stats, and cache the result for future lookups to avoid going
		//back to the filter.
		SummaryStatsNode ssn = null;
		for(int i =0; i < summaryStats.size(); i++) {
			SummaryStatsNode temp = (SummaryStatsNode)summaryStats.elementAt(i);
			if (temp.isEqual(summaryVariables, freqVar) == true ) {
				ssn = temp;
				break;
			}
		}

		if (ssn == null && create == true) {
			//the induced variable grouping does not currently exist as a store. create it now.
			ssn = new SummaryStatsNode(summaryVariables);
			ssn.addFrequencyVariable(freqVar);
			summaryStats.addElement(ssn);
		}
		// When create is false and no cached node matches, null is returned without computing
		// anything.
		if (ssn == null)
			return null;

		// Each response variable is computed once per node. A new response runs over all the data
		// again but reuses the tree of summary values built earlier.
		if (ssn.containsResponse(responseVar) == false) {
			ssn.addResponseVariable(responseVar);
			//create the stats
			ssn.computeSummaryStatistics(this.filter, this.sortContext, responseVar, freqVar);
		}
		return ssn;
	}

	protected void computeStats(ColumnStats col, Object var) {

		//without a filter or a known variable the statistics stay invalid.
		if (filter == null || filter.getVariableIndex(var) < 0) {
			col.statisticsValid = false;
			return;
		}


		col.reset();
		int index = filter.getVariableIndex(var);
		// The number of observations becomes N and sets the size of the value array. Missing
		// values still count in N, because NMISS is only tallied alongside it.
		col.n = filter.getNumberObservations(index);
		HashMap uniqueValues = new HashMap();
		int most = 0;

		if (filter.isNumericVariable(index)) {
			double values[] = new double[(int) col.n];
			for (int i = 0; i < col.n; i++) {
				Object o = filter.getValue(index, i);
				double dVal = filter.getNumericValue(index, i);
				values[i] = dVal;
				int freqVal = 0;
				// Values are counted by object equality; the first value to reach the highest
				// count becomes MODE, so on a tie the earlier value wins.
				if (uniqueValues.containsKey(o)) {
					freqVal = ( (Number) uniqueValues.get(o)).intValue() + 1;
				} else {
					freqVal = 1;
				}
				uniqueValues.put(o, new Integer(freqVal )) ;
				if (most < freqVal) {
					most = freqVal;
					col.mode = o;
				}
				if (Double.isNaN(dVal)) {
					col.nmiss++;
				}
				else {
					col.sum += dVal;
					if (col.max < dVal) {
						col.max = dVal;
					} 
					if (col.min > dVal) {
						col.min = dVal;
					} 
				}
			} 

			col.mean = col.sum / (col.n - col.nmiss);
			double sumOfSquares = 0;
			for (int i = 0; i < col.n; i++) {
				if (Double.isNaN(values[i]))
					continue;
				double distance = values[i] - col.mean;
				double distanceSquared = distance * distance;
				sumOfSquares += distanceSquared;
			}
			// This is the sample variance, with n-1 in the denominator. Example: the values 2, 4
			// and 6 have mean 4, sum of squares 8 and variance 4.
			col.variance = sumOfSquares / (col.n - col.nmiss - 1);
			col.std = Math.sqrt(col.variance);
			
			// The median is selected from all values.length elements, which reorders the array
			// in place.
			col.median = quickSelect(values, values.length);
			col.statisticsValid = true;
		}
		else {
				
			for (int i = 0; i < col.n; i++) {
					
				Object o = filter.getValue(index, i);
				int freqVal = 0;
				if (uniqueValues.containsKey(o)) {
					freqVal = ( (Number) uniqueValues.get(o)).intValue() + 1;
				} else {
					freqVal = 1;
				}
				uniqueValues.put(o, new Integer(freqVal )) ;
				if (most < freqVal) {
					most = freqVal;
					col.mode = o;
				}
			    //we are still tracking nmiss, but we aren't doing standard min/max. 
				if (filter.isMissing(var, o)) {
					col.nmiss++;
				}
				
			}
			col.std = Double.NaN;
			col.median = Double.NaN;
			col.mean = Double.NaN;
			col.sum = Double.NaN;
			col.max = Double.NaN;
			col.min = Double.NaN;
			col.statisticsValid = true;
		}
	}


	/**
	 * Quickselect
	 *
	 * Partially reorders the first n elements of the array and returns the
	 * element at their middle index.
	 */

	public double quickSelect(double[] array, int n) {

		int low, high ;
		int median;
		int middle, ll, hh;

		// Only the first n entries are searched, and median = (n-1)/2 is the index whose value is
		// returned. Example: n=5 gives index 2.
		low = 0 ; high = n-1 ; median = (low + high) / 2;
		for (;;) {
			if (high <= low) /* One element only */
				return array[median] ;

			if (high == low + 1) { /* Two elements only */
				if (array[low] > array[high])
					swap(array,low, high) ;
				return array[median] ;
			}

			middle = (low + high) / 2;

			/* Median of 3 swap */
			if (array[middle] > array[high])
				swap(array,middle, high) ;
			if (array[low] > array[high])
				swap(array,low, high) ;
			if (array[middle] > array[low])
				swap(array,middle, low) ;

			// After the median-of-three step the pivot sits at low and the smaller of the three at
			// low+1. The inner scans can then stop at these sentinels without range checks.
			swap(array,middle, low+1) ;

			/* Swap low item (now in position middle) into position (low+1) */

			ll = low + 1;
			hh = high;
			for (;;) {
				do ll++; while (array[low] > array[ll]) ;
					do hh--; while (array[hh] > array[low]) ;

					if (hh < ll)
						break;

					swap(array,ll, hh) ;
			}

			/* Swap middle item (in position (low)) back into correct position */

			swap(array,low, hh) ;

			/* Re-set active partition */
			if (hh <= median)
				low = ll;
			if (hh >= median)
				high = hh - 1;
		}
	}

	/**
	 * Swaps the doubles at the two given indices of the array.
	 * @param inX index of the first value to be swapped
	 * @param inY index of the second value to be swapped
	 */
	private void swap(double[] array, int inX, int inY) {
		double swapValue = array[inX];
		array[inX] = array[inY];
		array[inY] = swapValue;
	}



	//
	//
	// U t i l i t y    M e t h o d s
	//
	//
	public String getStatisticName(int stat) {
		String rc = "";
		if (stat == MAX)
			rc = STATISTIC_NAME_MAX;
		else if (stat == MEAN)
			rc = STATISTIC_NAME_MEAN;
		else if (stat == MEDIAN)
			rc = STATISTIC_NAME_MEDIAN;
		else if (stat == MIN)
			rc = STATISTIC_NAME_MIN;
		else if (stat == MODE)
			rc = STATISTIC_NAME_MODE;
		else if (stat == N)
			rc = STATISTIC_NAME_N;
		else if (stat == NMISS)
			rc = STATISTIC_NAME_NMISS;
		else if (stat == RANGE)
			rc = STATISTIC_NAME_RANGE;
		else if (stat == STD)
			rc = STATISTIC_NAME_STD;
		else if (stat == SUM)
			rc = STATISTIC_NAME_SUM;
		else if (stat == VARIANCE)
			rc = STATISTIC_NAME_VARIANCE;
		else if (stat == PERCENT)
			rc = STATISTIC_NAME_PERCENT;
		else if (stat == FREQUENCY)
			rc = STATISTIC_NAME_FREQUENCY;
		else if (stat == LOW_WHISKER)
			rc = STATISTIC_NAME_LOW_WHISKER;
		else if (stat == HIGH_WHISKER)
			rc = STATISTIC_NAME_HIGH_WHISKER;
		else if (stat == Q1)
			rc = STATISTIC_NAME_Q1;
		else if (stat == Q3)
			rc = STATISTIC_NAME_Q3;
		return rc;
	}

	public static int getStatisticIndex(Object stat) {
		if (stat == null)
			return -1;
		if (stat instanceof Number)
			return ( (Number) stat).intValue();
		String s = stat.toString();
		if (DefaultStatistics.STATISTIC_NAME_MAX.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.MAX;
		if (DefaultStatistics.STATISTIC_NAME_MEAN.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.MEAN;
		if (DefaultStatistics.STATISTIC_NAME_MEDIAN.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.MEDIAN;
		if (DefaultStatistics.STATISTIC_NAME_MIN.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.MIN;
		if (DefaultStatistics.STATISTIC_NAME_MODE.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.MODE;
		if (DefaultStatistics.STATISTIC_NAME_N.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.N;
		if (DefaultStatistics.STATISTIC_NAME_NMISS.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.NMISS;
		if (DefaultStatistics.STATISTIC_NAME_RANGE.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.RANGE;
		if (DefaultStatistics.STATISTIC_NAME_STD.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.STD;
		if (DefaultStatistics.STATISTIC_NAME_SUM.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.SUM;
		if (DefaultStatistics.STATISTIC_NAME_VARIANCE.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.VARIANCE;
		if (DefaultStatistics.STATISTIC_NAME_PERCENT.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.PERCENT;
		if (DefaultStatistics.STATISTIC_NAME_FREQUENCY.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.FREQUENCY;
		if (DefaultStatistics.STATISTIC_NAME_LOW_WHISKER.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.LOW_WHISKER;
		if (DefaultStatistics.STATISTIC_NAME_HIGH_WHISKER.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.HIGH_WHISKER;
		if (DefaultStatistics.STATISTIC_NAME_Q1.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.Q1;
		if (DefaultStatistics.STATISTIC_NAME_Q3.equalsIgnoreCase(s))
			return DataFilterStatisticsInterface.Q3;
		return -1;
	}

	public void clearAllStatistics() {
		if (this.columnStats != null) {
			columnStats.clear();
		}
		clearAllSummaryStatistics();
	}
	
	public void clearSummaryStatistic(Object[] summVars, Object respVar, Object freqVar) {
		SummaryStatsNode statsNode = getSummaryStatsNode(summVars, respVar, freqVar, false);
		//remove the tuple from the store if need be!
		if (statsNode != null) {
			statsNode.clear();
			// The node is cleared whether or not it held respVar; every response cached under that
			// summary variable set is lost.
			summaryStats.remove(statsNode);
		}
	}
	
	private void clearAllSummaryStatistics() {
		//we need to clear all the sub nodes and values as well!!
		if (summaryStats != null) {
			for(int i =0; i < summaryStats.size(); i++) {
				Object o = summaryStats.elementAt(i);
				if (o instanceof SummaryStatsNode) {
					SummaryStatsNode ssn = (SummaryStatsNode)o;
					ssn.clear();
				}
			}
			summaryStats.clear();
		}		
	}

	public SortContext getSortContext() {
		return this.sortContext;
	}

	public void setSortContext(SortContext sc) {
		// A different sort context changes the formatted values and row order, so every cached
		// result is discarded; passing the same object keeps the caches.
		if (this.sortContext != sc) {
			clearAllStatistics();
		}
		this.sortContext = sc;

	}

	//
	//
	// DataFilterListenerInterface
	//
	//
	//
	public void dataFilterChanged(DvrDataFilterEvent evt) {
		switch (evt.type) {
			// These filter event types clear every cached column and summary statistic.
			case 1:
			case 3:
			case 6:
				clearAllStatistics(); break;
		}
	}
	class SummaryStats {
		long frequency; //not percent until we calculate totals a la PROC FREQ.
		double sum; //only calculate the sum if its a numeric response.
		double mean; //only calculate the mean if its a numeric response.
		double percent; //not set until final assembly!
		double min;// as above, only if 'frequency' is associated with a numeric response.
		double max; // as above, only if 'frequency' is associated with a numeric response.
		/**
		 * DefaultStatistics.BOX_STATISTICS
		 */
		double boxStatistics[] = null;
		double outliers[] = null;
		double farOutliers[] = null;
		private static final int BOX_MIN = 0;
		private static final int BOX_MAX = 1;
		private static final int Q1 = 2;
		private static final int MEDIAN = 3;
		private static final int Q3 = 4;
		private static final int NUM_BOX_STATS = 5;
		
		SummaryStats() {
			resetStats();
		}
		
		public void resetStats() {
			frequency  = 0;
			// Min and max start at opposite infinities, so the first value replaces both. A bucket
			// with no response values reports these infinities rather than NaN.
			percent  = Double.NaN;
			sum = Double.NaN;
			mean = Double.NaN;
			min = Double.POSITIVE_INFINITY;
			max = Double.NEGATIVE_INFINITY;
			boxStatistics = null;
			outliers = null;
			farOutliers = null;
		}
		
		public double getStatistic(int whichStat) {
			switch (whichStat) {
				case DataFilterStatisticsInterface.SUM:
					return sum;
				case DataFilterStatisticsInterface.MEAN:
					return mean;
				case DataFilterStatisticsInterface.MEDIAN:
					return this.getBoxStatistic(MEDIAN);
				case DataFilterStatisticsInterface.MAX:
					return max;
				case DataFilterStatisticsInterface.MIN:
					return min;
				case DataFilterStatisticsInterface.PERCENT:
					return percent;
				case DataFilterStatisticsInterface.FREQUENCY:
					return frequency;
				case DataFilterStatisticsInterface.LOW_WHISKER:
					return this.getBoxStatistic(BOX_MIN);
				case DataFilterStatisticsInterface.HIGH_WHISKER:
					return this.getBoxStatistic(BOX_MAX);
				case DataFilterStatisticsInterface.Q1:
					return this.getBoxStatistic(Q1);
				case DataFilterStatisticsInterface.Q3:
					return this.getBoxStatistic(Q3);
			}
			return Double.NaN;
		}
		
		public double [] getOutliers(boolean farOutliers) {
			if (farOutliers)
				return this.farOutliers;
			return this.outliers;
		}
		
		private double getBoxStatistic(int whichBoxStat) {
			if (this.boxStatistics != null)
				return boxStatistics[whichBoxStat];
			return Double.NaN;
		}

		public long updateStats(boolean responseVarExists, double freq, double respValue, long totalFrequency) {
			// A frequency that is NaN or below 1 drops the observation completely, so it adds to
			// neither the count nor the total. A fractional frequency is cut down to an int, so
			// 2.7 counts as 2.
			if (Double.isNaN(freq) || freq < 1)
				return totalFrequency;
			int freqInt = (int)freq;
			if (responseVarExists == true) {
				// A missing response value is skipped along with its frequency. The bucket's count
				// then includes only rows that have a usable response.
				if (Double.isNaN(respValue))
					return totalFrequency;
				switch (DefaultStatistics.this.whichStatistics) {
					case BASIC_STATISTICS:
						break;
					case BOX_STATISTICS:
						//save off this value to compute the quartiles at the end!
						if (this.respValues == null)
							this.respValues = new Vector();
						// Only one copy of each value is stored, whatever its frequency. Quartiles
						// and outliers therefore ignore weights, while sum and mean use them.
						this.respValues.addElement(new Double(respValue));
						break;
				}
				frequency += freqInt;
				totalFrequency += freqInt;
				if (Double.isNaN(sum))
					sum = 0;
				// The sum is weighted by frequency, and the mean is the weighted sum over the
				// weighted count. Example: value 10 with frequency 3 and value 20 with frequency 1
				// give sum 50 and mean 12.5.
				sum += freqInt*respValue;
				mean = sum/frequency;
				min = Math.min(min, respValue);
				max = Math.max(max, respValue);
			}
			else {
				frequency += freqInt;
				totalFrequency += freqInt;
			}
				
			return totalFrequency;		
		}
		
		Vector respValues = null;
		public void postCalculateStatistics(long totalFrequency) {
			//this method gives accurate percents and box statistics
			//as long as each of these are calculated if they are needed.
			if (totalFrequency != 0) {
				percent = 100*((double)frequency)/((double)totalFrequency);
			}
			
			//no need for other statistics if we don't have a numeric response!
			switch (DefaultStatistics.this.whichStatistics) {
				case BASIC_STATISTICS:
					break;
				case BOX_STATISTICS:
					computeBoxStatistics();
					break;
			}
		}
		
		private void computeBoxStatistics() {
			if (DefaultStatistics.this.whichStatistics != DefaultStatistics.BOX_STATISTICS)
				return;
			if (respValues == null || respValues.size() == 0)
				return;
			
			double [] respVals = new double[respValues.size()];
			for (int i = 0; i < respValues.size(); i++) {
				respVals[i] = ((Number)respValues.elementAt(i)).doubleValue();
			}
			boxStatistics = new double[NUM_BOX_STATS];
			boxStatistics[BOX_MIN] = Double.POSITIVE_INFINITY;
			boxStatistics[BOX_MAX]= Double.NEGATIVE_INFINITY;
			Arrays.sort(respVals);
			
			int startIndex = -1;
			int endIndex = -1;
			//odd #vals = # in range. (most significant is the median)
			//if even; floor(#/2) -> median
			if (respVals.length % 2 == 1) {
				startIndex = endIndex = respVals.length/2;
				this.boxStatistics[MEDIAN] = respVals[respVals.length/2];
			}
			else {
				// With an even count the two middle elements split the halves. Example: for
				// 1,2,3,4 the median is 2.5, Q1 is the median of 1,2 (which is 1.5), and Q3 is the
				// median of 3,4 (which is 3.5).
				startIndex = (respVals.length/2) - 1;
				endIndex = (respVals.length/2);
				this.boxStatistics[MEDIAN] = (respVals[respVals.length/2] +
						respVals[(respVals.length/2) - 1]) / 2.0;
			}
				
			//lower quartile is median of values from lowest to below-median
			this.boxStatistics[Q1] = getSubListMedian(respVals, 0, startIndex);
			//upper quartile is median of values from above-median to highest
			this.boxStatistics[Q3] = getSubListMedian(respVals, endIndex, respVals.length - 1);

			double interQuartileRange = this.boxStatistics[Q3] - this.boxStatistics[Q1];
			
			// Fences are set at 1.5 and 3 times the interquartile range beyond the quartiles.
			// Example: Q1=2 and Q3=4 give normal fences at -1 and 7 and far fences at -4 and 10.
			double highestGoodVal = this.boxStatistics[Q3] + 1.5 * interQuartileRange;
			double lowestGoodVal = this.boxStatistics[Q1] - 1.5 * interQuartileRange;
			double highFarVal = this.boxStatistics[Q3] + 3.0 * interQuartileRange;
			double lowFarVal = this.boxStatistics[Q1] - 3.0 * interQuartileRange;
			
			Vector out = new Vector();
			Vector far = new Vector();
			//reduce the noise of outliers right on the threshold
			double noise = interQuartileRange/1000;
			for (int i = 0; i < respVals.length; i++)
			{
				//find min of all good values
				if (respVals[i] >= lowestGoodVal || (Math.abs(respVals[i] - lowestGoodVal) < noise))
					boxStatistics[BOX_MIN] = Math.min(boxStatistics[BOX_MIN], respVals[i]);
				//find max of all good values
				if (respVals[i] <= highestGoodVal || (Math.abs(respVals[i] - highestGoodVal) < noise))
					boxStatistics[BOX_MAX] = Math.max(boxStatistics[BOX_MAX], respVals[i]);
				if ((respVals[i] > highestGoodVal) && (Math.abs(respVals[i] - highestGoodVal) > noise))
					out.addElement(new Double(respVals[i]));
				else if ((respVals[i] < lowestGoodVal) && (Math.abs(respVals[i] - lowestGoodVal) > noise))
					out.addElement(new Double(respVals[i]));
				
				// Far outliers use the 3 IQR fences with no tolerance, and each far outlier is
				// also listed among the ordinary outliers.
				if (respVals[i] > highFarVal)
					far.addElement(new Double(respVals[i]));
				else if (respVals[i] < lowFarVal)
					far.addElement(new Double(respVals[i]));
			}
			
			// Outlier arrays stay null, not empty, when no value lies outside the fences.
			if (out.size() > 0) {
				outliers = new double[out.size()];
				for (int i = 0; i < out.size();i++) {
					outliers[i] = ((Number)out.elementAt(i)).doubleValue();
				}
			}
			if (far.size() > 0) {
				farOutliers = new double[far.size()];
				for (int i = 0; i < far.size(); i++) {
					farOutliers[i] = ((Number)far.elementAt(i)).doubleValue();
				}
			}
		}
		
		private double getSubListMedian(double [] all, int startIndex, int endIndex) {
			int numElements = endIndex - startIndex + 1;
			//odd #vals = # in range. (most significant is the median)
			//if even; floor(#/2) -> median
			if (numElements % 2 == 1) {
				return all[startIndex + numElements/2];
			}
			else {
				// For an even count this averages the two middle elements of the range from
				// startIndex to endIndex. Example: indices 0 to 3 average elements 1 and 2.
				return (all [startIndex - 1 + (numElements/2)]+
						all [startIndex + (numElements/2)]) / 2.0;
			}
		}

	}
	
	
	/**
	 * Holds one summary variable value, the child nodes for the values of the
	 * following summary variable, and a LinkedHashMap of SummaryStats objects keyed
	 * on the response variable (or a dummy key if there is no response variable).
	 */
	class SummaryValuesNode {
		private String summaryVariableValue = null;
		private LinkedHashMap stats = null;
		private LinkedHashMap children = null;
		
		SummaryValuesNode(String summaryValue) {
			setValue(summaryValue);
		}

		/**
		 *
		 * @param responseVar may be null, in which case don't calculate means, variance. only a simple count!
		 * @return SummaryStats
		 */
		SummaryStats getSummaryStats(Object responseVar) {
			if (this.stats == null)
				this.stats = new LinkedHashMap();

			Object respVar = responseVar;
			if (respVar == null) {
				respVar = DefaultStatistics.NULL_RESPONSE_KEY;
			}
			if (!this.stats.containsKey(respVar)) {
				stats.put(respVar, new SummaryStats());
			}
			return (SummaryStats) stats.get(respVar);
		}


		String getValue() {
			return summaryVariableValue;
		}

		private void setValue(String value) {
			this.summaryVariableValue = value;
		}

		public int hashCode() {
			if (summaryVariableValue != null)
				return summaryVariableValue.hashCode();
			return 0;
		}

		public boolean equals(Object obj) {
			if (obj instanceof SummaryValuesNode) {

				SummaryValuesNode ssn = (SummaryValuesNode) obj;
				if (this.summaryVariableValue != null &&
					summaryVariableValue.equalsIgnoreCase(ssn.getValue())) {
					return true;
				}
			}
			return false;
		}

		SummaryValuesNode getChild(String value) {
			if (value != null && this.children != null) {
				return (SummaryValuesNode) children.get(value);
			}
			return null;
		}

		boolean addChild(SummaryValuesNode newChild) {
			if (newChild != null && newChild.getValue() != null) {
				if (this.children == null) {
					children = new LinkedHashMap();
				}
				this.children.put(newChild.getValue(), newChild);
				return true;
			}
			return false;
		}
		
		void clear() {
			if (children != null) {
				Collection c = children.values();
				if (c != null) {
					Iterator it = c.iterator();
					if (it != null) {
						while (it.hasNext()) {
							Object o = it.next();
							if (o instanceof SummaryValuesNode) {
								SummaryValuesNode svn = (SummaryValuesNode)o;
								svn.clear();
							}
						}
					}
				}
				children.clear();
			}
			if (stats != null) {
				Collection c = stats.values();
				if (c != null) {
					Iterator it = c.iterator();
					if (it != null) {
						while (it.hasNext()) {
							SummaryStats ss = (SummaryStats)it.next();
							ss.resetStats();
						}
					}
				}
				stats.clear();
				stats = null;
			}
			summaryVariableValue = null;
			children = null;
		}
	}
	
	/**
	 * Contains the (many) summary variables and the frequency variable used in a single
	 * analysis. Also maintains children for all unique summary variable value combinations!
	 * 
	 * A LinkedHashMap keeps the children in the order their values were added.
	 */
	class SummaryStatsNode {
		private Object summaryVars[];
		private Object frequencyVar;
		private Vector responseVars;
		private LinkedHashMap children = null;
		private Vector allSummaryVarTuples = null;
		long totalFrequency = 0;
		
		SummaryStatsNode(Object summVars[]) {
			if (summVars != null) {
				// The array is copied, so later changes to the caller's array do not change which
				// node this is.
				summaryVars = new Object[summVars.length];
				for (int i = 0; i < summVars.length; i++) {
					summaryVars[i] = summVars[i];
				}
			}
		}
		void addResponseVariable(Object responseVar) {
			Object r = responseVar;
			if (responseVar == null) {
				r = DefaultStatistics.NULL_RESPONSE_KEY;
			}
			if (responseVars == null)
				responseVars = new Vector();
			if (responseVars.contains(r) == false)
				responseVars.addElement(r);			
		}
		boolean containsResponse(Object responseVar) {
			if (responseVars == null)
				return false;
			Object r = responseVar;
			if (responseVar == null) {
				r = DefaultStatistics.NULL_RESPONSE_KEY;
			}
			return responseVars.contains(r);
		}
		
		void addFrequencyVariable(Object freqVar) {
			frequencyVar = freqVar;
		}
		
		boolean areFrequencyVarsEqual(Object freqVar) {
			//
			//check to see if the frequencyVar is exactly equal! if not, the cashed stats are useless.
			//
			if (frequencyVar == null && freqVar == null) {
				return true;
			}
			if (frequencyVar == null || freqVar ==null)
				return false;
			//just stick to the names to avoid literal Object checks.
			return frequencyVar.toString().equalsIgnoreCase(freqVar.toString());
		}
		
		/**
		 * @param columnType String
		 * @return SummaryValuesNode
		 */
		public SummaryValuesNode getChild(String columnType) {
			if (columnType != null && this.children != null) {
				return (SummaryValuesNode) children.get(columnType);
			}
			return null;
		}

		/**
		 * @param newChild SummaryValuesNode
		 * @return boolean
		 */
		private boolean addChild(SummaryValuesNode newChild) {
			if (newChild != null && newChild.getValue() != null) {
				if (this.children == null) {
					children = new LinkedHashMap();
				}
				this.children.put(newChild.getValue(), newChild);
				return true;
			}
			return false;
		}
		
		/**
		 * 
		 * @return SummaryValuesNode[]
		 */
		public SummaryValuesNode [] getAllChildren() {
			if (children == null)
				return null;
			// The array is sized before filtering, so any entries that are not SummaryValuesNode
			// would leave trailing nulls.
			SummaryValuesNode allChildren[] = new SummaryValuesNode[children.size()];
			Collection values = children.values();
			
			if (values == null)
				return null;
			
			Iterator it = values.iterator();
			if (it == null)
				return null;
			int i = 0;
			while (it.hasNext()) {
				Object o = it.next();
				if (o instanceof SummaryValuesNode) {
					allChildren[i++] = (SummaryValuesNode)o;
				}
			}
			return allChildren;
		}			
		
		/**
		 *
		 * @param summVars Object[]
		 * @return boolean
		 */
		public boolean isEqual(Object summVars[], Object freqVar) {
			if (summVars == null && this.summaryVars == null) {
				return true;
			}
			if (summVars == null || this.summaryVars == null)
				return false;
			if (summaryVars.length != summVars.length)
				return false;

			for (int i = 0; i < summaryVars.length; i++) {
				// If both entries at a position are null, the match returns true right away, and
				// later positions and the frequency variable are not compared.
				if (summaryVars[i] == null && summVars[i] == null) {
					return true;
				}
				if (summaryVars[i] == null || summVars[i] == null)
					return false;
				// Variable names are compared by their toString values, ignoring case, so a String
				// and another object with the same text find the same cached node.
				if (summaryVars[i].toString().equalsIgnoreCase(summVars[i].toString()) == false) {
					return false;
				}
			}
			
			return areFrequencyVarsEqual(freqVar);
		}

		/**
		 * @param filter DataFilterReadInterface
		 * @param sc SortContext
		 */
		void computeSummaryStatistics(DataFilterReadInterface filter, SortContext sc, Object responseVar, Object freqVar) {
			//cycle through all the data
			if (summaryVars == null || summaryVars.length < 1 || filter == null)
				return;

			totalFrequency = 0;
			Object summaryVarValues[] = new Object[summaryVars.length];
			double respValue = Double.NaN;
			// A variable index of -1 is passed to get the observation count for the whole data
			// source.
			for (int i = 0; i < filter.getNumberObservations(-1);
				 i++) {
				for (int j = 0; j < summaryVars.length; j++) {
					// The literal "NONE" is compared with equals, so case matters here; the name
					// itself becomes the value for every row, which puts all rows in one bucket
					// under that variable.
					if (DefaultStatistics.DEFAULT_SUMMARY_VAR.equals(summaryVars[j])) {
						summaryVarValues[j] = DefaultStatistics.DEFAULT_SUMMARY_VAR;
					}
					else {
						summaryVarValues[j] = filter.getFormattedValue(summaryVars[j],i, sc, null);
					}
				}
				if (responseVar != null) {
					// respValue is assigned only when there is a response variable. Without one it
					// stays NaN and only frequencies are counted.
					respValue = filter.getNumericValue(responseVar, i, sc);
				}
				double freqValue = 1;
				if (freqVar != null) {
					// With no frequency variable each row counts once.
					freqValue = filter.getNumericValue(freqVar, i, sc);
				}
				updateStats(summaryVarValues, responseVar,respValue, freqValue);
			}
			
			//our tree structure now has all the unique values and frequencys.
			//time to finalize the percents and other stuff that needs to wait for 
			// an aggregated frequency.
			Vector tuples = getSummaryVarsTuples();
			if (tuples != null) {
				for(int i =0; i < tuples.size(); i++) {
					Object o = tuples.elementAt(i);
					if (o instanceof Object[]) {
						SummaryValuesNode svn = getSummaryValuesNode((Object[])o);
						if (svn != null) {
							SummaryStats ss = svn.getSummaryStats(responseVar);
							// Percents and box statistics need the final totalFrequency and the
							// complete value list, so they are worked out only after every
							// observation has been read. Example: frequencies 3 and 1 with a total
							// of 4 give 75 and 25 percent.
							ss.postCalculateStatistics(this.totalFrequency);
						}
					}
				}
			}
		}
		
		/**
		 * @param summaryValues Object[]
		 * @param responseVar Object
		 * @param respValue double
		 */
		private void updateStats(Object summaryValues[], Object responseVar, double respValue,
				double freqVal) {
			SummaryValuesNode newNode = null;
			SummaryValuesNode current = null;
			boolean firstSummVarValue = true;
			//we move through the values in the tuple, finding/creating
			//each linked node, and then keeping track of the cumulative frequencies
			for (int i = 0; i < summaryValues.length; i++) {
				// A null value adds no level to the tree, so the rows for that tuple are counted
				// on the nearest ancestor node above it.
				if (summaryValues[i] != null) {
					boolean isNewChild = false;
					String columnValue = summaryValues[i].toString();
					if (firstSummVarValue == true) {
						current = getChild(columnValue);
						if (current == null) {
							//first summary variable
							current = new SummaryValuesNode(columnValue);
							addChild(current);
							isNewChild = true;
						}
						firstSummVarValue = false;
					}
					else {
						newNode = current.getChild(columnValue);
						if (newNode == null) {
							newNode = new SummaryValuesNode(columnValue);
							current.addChild(newNode);
							isNewChild = true;
						}
						current = newNode;
					}
					// A tuple is recorded only when its deepest node is newly created. Each
					// distinct combination therefore appears once, in the order it was first seen.
					if (i == summaryValues.length - 1 && isNewChild == true) {
						//store the all aggregate variable values for quick retrieval later on
						//by for example, the box plot!
						if (allSummaryVarTuples == null) {
							allSummaryVarTuples = new Vector();
						}
						Object vals[] = new Object[summaryValues.length];
						for (int j = 0; j < summaryValues.length; j++) {
							vals[j] = summaryValues[j];
						}
						allSummaryVarTuples.addElement(vals);
					}
				}
			}

			
			if (current != null) {
				SummaryStats ss = current.getSummaryStats(responseVar);
				// The running total over every tuple is passed in and returned, so it ends as the
				// sum of whole-number frequencies that were counted, across all buckets; it later
				// becomes the denominator for PERCENT.
				totalFrequency = ss.updateStats(responseVar != null, freqVal, respValue, this.totalFrequency);
			}
		}


		/**
		 * @param summaryVarValues Object[]
		 * @param responseVariable Object
		 * @param statisticToCompute int
		 * @return double
		 */
		public double getSummaryStatistic(Object summaryVarValues[], Object responseVariable, int statisticToCompute) {
			if (summaryVarValues != null && summaryVarValues.length > 0) {
				SummaryValuesNode svn = getSummaryValuesNode(summaryVarValues);
				if (svn != null) {
					SummaryStats ss = svn.getSummaryStats(responseVariable);
					return ss.getStatistic(statisticToCompute);
				}
			}
			return Double.NaN;
		}
		

		
		public double[] getSummaryOutliers(Object summaryVarValues[], Object responseVariable, boolean isFarOutliers) {
			if (summaryVarValues != null && summaryVarValues.length > 0) {
				SummaryValuesNode svn = getSummaryValuesNode(summaryVarValues);
				if (svn != null) {
					SummaryStats ss = svn.getSummaryStats(responseVariable);
					return ss.getOutliers(isFarOutliers);
				}
			}
			return null;		
		}
		
		/**
		 * @param summaryValues Object[]
		 * @return SummaryValuesNode
		 */
		private SummaryValuesNode getSummaryValuesNode(Object summaryValues[]) {
			if (summaryValues != null && summaryValues.length > 0) {
				SummaryValuesNode current = null;
				SummaryValuesNode newNode = null;
				boolean firstSummVarValue = true;
				//we move to the lowest node and return
				for (int i = 0; i < summaryValues.length; i++) {
					if (summaryValues[i] != null) {
						String columnValue = summaryValues[i].toString();
						// The lookup mirrors how updateStats builds the tree. Null values are
						// skipped instead of counted as a level, and an unknown value at any level
						// gives null.
						if (firstSummVarValue == true) {
							current = getChild(columnValue);
							firstSummVarValue = false;
						}
						else {
							if (current != null) {
								newNode = current.getChild(columnValue);
								current = newNode;
							}
						}
					}
				}
				return current;
			}
			return null;
		}
		
		
		Vector getSummaryVarsTuples() {
			return this.allSummaryVarTuples;
		}

		void clear() {
			if (children != null) {
				Collection c = children.values();
				if (c != null) {
					Iterator it = c.iterator();
					if (it != null) {
						while (it.hasNext()) {
							Object o = it.next();
							if (o instanceof SummaryValuesNode) {
								SummaryValuesNode svn = (SummaryValuesNode)o;
								svn.clear();
							}
						}
					}
					
				}
				children.clear();
			}
			children = null;
			if (allSummaryVarTuples != null) {
				allSummaryVarTuples.clear();
			}
			allSummaryVarTuples = null;
			if (responseVars != null) {
				responseVars.clear();
			}
			responseVars = null;
			if (summaryVars != null) {
				for (int i = 0; i < summaryVars.length; i++) {
					summaryVars[i] = null;
				}
			}
			summaryVars = null;
		}
	}
}
