package com.ralnoro.graphics.util.categorization;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 This class provides methods that determine the boundaries of numeric ranges,
 using the Jenks method of natural breaks optimization.
*/
public class JenksNaturalBreaks
{
	/* Number of partitions when searching for potential breaks.
	 */
	private static int NUMBER_OF_PARTITIONS = 16;
	/* Larger will make algorithm more accurate but slower.
	   Smaller will make algorithm less accurate but faster.
	   Note that this can be tuned via the setAccuracyLevel() method.
	 */
	private static int accuracyLevel = 1;		// default value
	
	/**
	 * Returns numberOfRanges+1 ascending break values, or fewer when the data has few distinct
	 * values. More than six ranges are split into a lower and an upper half around one of six
	 * trial midpoints and each half is solved separately, which keeps the candidate search small.
	 */
	public static Double[] getRanges(Double values[], int numberOfRanges)
	{
		// removeMissings also drops duplicates, so every later count is a count of distinct
		// values, and the sort is needed for the binary searches below.
		bestSDBC.clear();
		values = removeMissings( values );
		Arrays.sort(values);
		
		if (numberOfRanges > 6)
		{
			HashSet dset = new HashSet( Arrays.asList( values ) );
			dset.remove( new Double(Double.NaN) );
			int valueCount = dset.size();
			
			// With no more distinct values than breaks, the distinct values themselves are
			// returned. For 9 ranges and 10 values the 10 values are the breaks; for 9 values the
			// lowest is repeated, giving 10.
			if ( (numberOfRanges+1) >= valueCount )
			{
				Object oba[] = dset.toArray();  // note: toArray() returns Object[]
				Arrays.sort(oba);
		
				// if range count is one less than value count, the unique values are the breaks.
				// Otherwise the first break is repeated.
				boolean overlap1 = numberOfRanges == (valueCount-1);  
				
				int arrlen = oba.length;
				if (arrlen == 0)
					return new Double[0];
				
				Double breaks[];
				if (overlap1) 
				{
					breaks = new Double[arrlen];
					for (int i=0; i<arrlen; i++) 
					{
						breaks[i] = (Double)oba[i];
					}		
				}
				else
				{
					breaks = new Double[arrlen+1];
					for (int i=0; i<arrlen; i++) 
					{
						breaks[i+1] = (Double)oba[i];
					}
					breaks[0] = breaks[1];
				}
				return breaks;
			}

			int valuesLength = values.length;
			// For 9 ranges: 4 lower and 5 upper.
			int lowerRangeCount = numberOfRanges / 2;
			int upperRangeCount = numberOfRanges - lowerRangeCount;
			Double result[] = new Double[numberOfRanges+1];
			double sdbc = Double.MAX_VALUE; // sum of squared deviation between classes
			// Six coarse ranges give seven breaks; midvalue[1]..midvalue[6] are the trial split
			// points.
			Double midvalue[] = _getRangesFromSortedValues(values, 6);
			// Split values into 2 subsets at each midpoint
			for (int i=1; i<=6; i++)
			{
				int idx = Arrays.binarySearch(values, midvalue[i]);
				// A missing value gives -(insertion point)-1, so the negation is the insertion
				// point plus one. A found value at index k counts k+1 values, including the split
				// value.
				int lowerCount = (idx < 0) ? -idx : idx + 1;
				// The split value is counted in both halves, so the two counts sum to length+1.
				int upperCount = values.length - lowerCount + 1;
				// A split is skipped when a side holds under a fifth of the data or not more
				// values than its range count.
				if (lowerCount < valuesLength/5 || lowerCount <= lowerRangeCount)
					continue;
				if (upperCount < valuesLength/5 || upperCount <= upperRangeCount)
				{
					// Subdividing is done only when no split has been accepted yet; after one has,
					// the loop stops at the first split whose upper side is too small.
					if (result[0] == null)
					{
						// Not enough data: subdivide only the range between the previous and current midpoint
						int start_idx = Arrays.binarySearch(values, midvalue[i-1]);
						int end_idx = Arrays.binarySearch(values, midvalue[i]);
						if (start_idx < 0) start_idx = -start_idx;
						if (end_idx < 0) end_idx = -end_idx;
						int new_idxCount = end_idx-start_idx + 1;
						// The five other coarse ranges are kept, so this span gets the remaining
						// ranges.
						int new_numberOfRanges = numberOfRanges - 5;
						Double[] new_values = new Double[new_idxCount];
						System.arraycopy(values, start_idx, new_values, 0, new_values.length);
						Double[] new_results = _getRangesFromSortedValues(new_values, new_numberOfRanges);
						// new_results replaces the range between the two midpoints
						if (i>1) System.arraycopy(midvalue, 0, result, 0, i-1);
						System.arraycopy(new_results, 0, result, i-1, new_results.length);
						if (i<6) {
							System.arraycopy(midvalue, i+1, result, i-1+new_results.length, 6-i);
						}
						break;
					}
					else
						break;
				}
				Double subArray1[] = new Double[lowerCount];
				System.arraycopy(values, 0, subArray1, 0, subArray1.length);
				Double lowerResults[] = _getRangesFromSortedValues(subArray1, lowerRangeCount);
				// _getRangesFromSortedValues records its best score under the exact array object
				// passed in, so the lookup must use the same subArray1 instance.
				double lower_sdbc = ((Double)bestSDBC.get(subArray1)).doubleValue();
				Double subArray2[] = new Double[upperCount];
				// Starting at lowerCount-1 makes the upper half begin with the split value shared
				// by both halves.
				System.arraycopy(values, lowerCount-1, subArray2, 0, subArray2.length);
				Double upperResults[] = _getRangesFromSortedValues(subArray2, upperRangeCount);
				double upper_sdbc = ((Double)bestSDBC.get(subArray2)).doubleValue();
				
				if (lower_sdbc + upper_sdbc < sdbc)
				{
					sdbc = lower_sdbc + upper_sdbc;
					System.arraycopy(lowerResults, 0, result, 0, lowerRangeCount + 1);
					// Index 0 of upperResults is skipped because it repeats the last lower break.
					System.arraycopy(upperResults, 1, result, lowerRangeCount + 1, upperRangeCount);
				}
			}
			return result;
		}
		
		// Do it the old way
		return _getRangesFromSortedValues(values, numberOfRanges);
	}


	// Removes NaN values. The HashSet also removes repeated values.
	// toArray(new Double[0]) returns a Double[] of the appropriate size.
	private static Double[] removeMissings( Double[] dblValues )
	{
		HashSet dset = new HashSet( Arrays.asList( dblValues ) );
		dset.remove( new Double(Double.NaN) );
		Object[] nonMissingValues = dset.toArray( new Double[0] );
		return (Double[]) nonMissingValues;
	}  

	/**
	 * Records the best score for this array in bestSDBC, keyed by the array itself, and resets the
	 * svc and value2Index caches shared with findBreaks.
	 */
	private static Double[] _getRangesFromSortedValues(Double values[], int numberOfRanges)
	{
		HashSet dset = new HashSet( Arrays.asList( values ) );
		dset.remove( new Double(Double.NaN) );
		Object oba[] = dset.toArray();  // note: toArray() returns Object[]
		Arrays.sort(oba);
		int valueCount = dset.size();
		if (valueCount==0)
			return new Double[0];  // if for some reason no values ... 
			
		// simple cases 
		if (numberOfRanges == 1)
		{ // special case, min and max value only
			Double breaks[] = new Double[2];
			breaks[0] = (Double)oba[0]; 
			breaks[1] = (Double)oba[oba.length-1];
			return breaks;
		}
		if ( (numberOfRanges+1) >= valueCount )
		{ // if the number of unique values is not more than the number of breaks needed, ..
			// if range count is one less than value count, the unique values are the breaks.
			// Otherwise the first break is repeated.
			boolean overlap1 = numberOfRanges == (valueCount-1);
			int arrlen = oba.length;
			if (arrlen == 0)
				return new Double[0];
			
			Double breaks[];
			if (overlap1) 
			{
				breaks = new Double[arrlen];
				for (int i=0; i<arrlen; i++) 
				{
					breaks[i] = (Double)oba[i];
				}
			}
			else
			{
				breaks = new Double[arrlen+1];
				for (int i=0; i<arrlen; i++) 
				{
					breaks[i+1] = (Double)oba[i];
				}
				breaks[0] = breaks[1];
			}
			// A score of zero is recorded so callers reading bestSDBC always find an entry.
			bestSDBC.put(values, new Double(0));
			return breaks;
		}
		
		// bestSDBC [stands for best "Sum of squared deviation between Classes (SDBC)"]
		bestSDBC.put(values, new Double(Double.MAX_VALUE));
		/* This algorithm minimizes the sum of square deviation within classes.
		   Candidate break values are collected from the entire data range first.
		 */
		ArrayList gaps = new ArrayList();
		// Find the gaps between neighbouring unique values
		for (int i=1; i<valueCount-1; i++) {
			// A gap at distinct-value index i is the distance to the next larger value. The first
			// and last values are left out because they are always breaks.
			gaps.add( new DataInfo((Double)oba[i], ((Double)oba[i+1]).doubleValue() - ((Double)oba[i]).doubleValue(), i) );
		}
		DataComparator dc = new DataComparator();
		
		int stepSize;
		if (valueCount < 1000) stepSize = Math.min(33, Math.max(1, valueCount/(numberOfRanges+1)));
		else if (valueCount < 5000) stepSize = Math.min(66, Math.max(1, valueCount/(numberOfRanges+1)));
		else if (valueCount < 10000) stepSize = Math.min(132, Math.max(1, valueCount/(numberOfRanges+1)));
		else if (valueCount < 50000) stepSize = Math.min(314, Math.max(1, valueCount/(numberOfRanges+1)));
		else stepSize = Math.min(500, Math.max(1, valueCount/(numberOfRanges+1)));

		HashSet breakHash = new HashSet();
		Object garray[] = gaps.toArray();
		// Get some samples from the data set of stepSize
		for (int i=1; i<valueCount-(1+stepSize)-1; i+=stepSize) {
			Arrays.sort(garray, i, i+stepSize+1, dc);
			breakHash.add(oba[i+stepSize]);
		}
		
		// Get the remaining candidates from the gaps, sorted by size
		Arrays.sort(garray, dc);
		// After sorting by gap size, the gaps from startPoint onward are the largest ones. At
		// accuracy level 0 or 1 this is at most the last 50, or 100 for 10000 or more values.
		int startPoint = Math.max(valueCount-(5*numberOfRanges), 0);
		if (accuracyLevel < 2)
			startPoint = valueCount < 10000 ? Math.max(valueCount-50,startPoint) : valueCount-100;
		else {
			if (valueCount < 1000)  startPoint = Math.min(valueCount*3/4, startPoint);
			else if (valueCount < 5000) startPoint = Math.min(11*valueCount/12, startPoint);
			else if (valueCount < 10000) startPoint = Math.min(31*valueCount/32, startPoint);
			else if (valueCount < 25000) startPoint = Math.min(127*valueCount/128, startPoint);
			else startPoint = Math.min(999*valueCount/1000, startPoint);
		}
		// move it to the correct "size" position in the array.
		while (startPoint>0 && ((DataInfo)garray[startPoint]).gapsize == ((DataInfo)garray[startPoint-1]).gapsize) 
			startPoint--; 		
		// gaps holds valueCount-2 entries, so this copies everything from startPoint to the end.
		DataInfo newgarray[] = new DataInfo[valueCount-startPoint-2];
		System.arraycopy(garray, startPoint, newgarray, 0, newgarray.length);
		dc.setSortByIndex(true);
		Arrays.sort(newgarray, dc);
		dc.setSortByIndex(false);
		breakHash.add(newgarray[newgarray.length-1].dataValue);
		for (int i=newgarray.length-2; i>1; ) {
			// Of three large gaps at consecutive indexes, only the largest adds a candidate.
			if (newgarray[i].index - newgarray[i-2].index == 2) { //Closely grouped large gaps
				Arrays.sort(newgarray, i-2, i+1, dc);
				breakHash.add(newgarray[i].dataValue);
				i-=2;
			}
			else if (newgarray[i].index == newgarray[i-1].index + 1) { //Closely grouped large gaps (continuation only)
				Arrays.sort(newgarray, i-1, i+1, dc);
				breakHash.add(newgarray[i].dataValue);
				i-=1;
			}
			else {
				breakHash.add(newgarray[i].dataValue);
			}
			--i;
		}
		breakHash.add(newgarray[1].dataValue);
		breakHash.add(newgarray[0].dataValue);
		
		Object carray[] = breakHash.toArray();
		Arrays.sort(carray);
		ArrayList clist = new ArrayList(Arrays.asList(carray));
		Double breaks[] = new Double[numberOfRanges+1];
		Double result[] = new Double[numberOfRanges+1];
		
		// make sure that highest and lowest data are included in the ranges.
		breaks[0] = (Double)oba[0];
		result[0] = breaks[0];
		breaks[1] = (Double)oba[valueCount-1];
		// The min is placed in two slots so that findBreaks fills slots 2 onward while the min and
		// max stay fixed.
		result[1] = breaks[0];  // duplicate the min value
		
		// Both caches are keyed by index or value within one values array, so they must be cleared
		// before a new array is scored.
		svc.clear();
		value2Index.clear();
		findBreaks(values, breaks, clist, numberOfRanges-1, result);
		
		return result;
	}

	static private HashMap bestSDBC = new HashMap(); // Keeps track of the best SDBC values for each array of values
	static private HashMap svc = new HashMap(); // Caches the squared deviation computed for each index range
	static private HashMap value2Index = new HashMap(); // Map Values to index into values array
	static private Double[] cachedValues = null; // The values array that svc and value2Index belong to
	// return minimum sdbc value.
	private static double findBreaks(Double values[], Double breaks[], ArrayList candidates, int need, Double results[]) {
		HashMap tried_valueSDBC = new HashMap();
		Double cValues[];
		double sdbc = Double.MAX_VALUE;
		
		int start = 0;
		int end = candidates.size()-need;
		int need_splits = end;
		int breaksLength = breaks.length;
		if (need > 0) {
			int lastIndex = breaksLength - need;
			ArrayList removed = new ArrayList();
			int oldIndex = -1;
			int oldIndex2 = -1;
			double oldVal2 = Double.MAX_VALUE;
			while (oldIndex == -1 || need_splits != 1) {
				sdbc = Double.MAX_VALUE;
				need_splits = Math.max(1, need_splits / NUMBER_OF_PARTITIONS);
				removed.clear();
				// Candidates before start are excluded from the search
				for (int i=0; i<start; i++) {
					removed.add(candidates.get(i));
				}
				
				for (int i=start; i<=end; ) {
					Double cValue = (Double) candidates.get(i); 
					removed.add(cValue);
					// Candidates already tried and the current one are removed while recursing, so
					// deeper levels only pick other values. They are put back at the front
					// afterwards, which keeps the indexes stable.
					candidates.removeAll(removed);
					breaks[lastIndex] = cValue;
					// Check whether this combination of partition points has been previously checked and solution recorded.
					Double val = (Double)tried_valueSDBC.get(cValue.toString()); 
					if (val == null) { // It hasn't, so check this candidate breaks list and calculate its sdbc value
						val = findBreaks(values, breaks, candidates, need-1, results);					
						tried_valueSDBC.put(cValue.toString(), new Double(val.doubleValue()));
					}
					candidates.addAll(0, removed);
					if (val < sdbc) {
						oldIndex2 = oldIndex;
						oldVal2 = sdbc;
						oldIndex = i;
						sdbc = val.doubleValue();
					}
					else if (val < oldVal2) {
						oldVal2 = val.doubleValue();
						oldIndex2 = i;
					}
					else break; // worse than the two best so far
					if (i+need_splits > end) break; // not need it else where.
					for (int j=1; j<need_splits; j++) {
						removed.add(candidates.get(i+j));
					}
					i+=need_splits;
				}
				if (oldIndex2 < oldIndex) {
					start = oldIndex2;
					end = oldIndex;
				}
				else {
					start = Math.max(0, oldIndex - need_splits/2);
					end = oldIndex2;
				}
			}
		}
		else {
			// Should be done here, need to determine if this set is the best so far, 
			// Then need to find the actual lower & upper bounds from the values grid.
			// Store the result into results
			// Have to convert order of breaks into the Ranges values next.
			cValues = new Double[breaksLength];
			for (int i=0; i<breaksLength; i++) 
			{
				cValues[i] = breaks[i];
			}
			Arrays.sort(cValues);
			sdbc = sumOfSquaredDeviationBetweenClasses(values, cValues);
			// The best score is kept per values array, so results only changes when a lower score
			// is found.
			double currentBestSDBC = ((Double)bestSDBC.get(values)).doubleValue();
			if (sdbc < currentBestSDBC) 
			{
				for(int i=0; i<breaksLength; i++)
				{
					results[i] = cValues[i];
				}
				bestSDBC.put(values, new Double(sdbc));
			}
		}
		return sdbc;
	}

	public static double sumOfSquaredDeviationBetweenClasses(Double values[], Double cuts[])
	{
		if (values.length < 2)
			return 0.0;
		// With fewer than three cuts there is one class, scored with the n-1 variance form.
		if (cuts == null || cuts.length < 3)
			return squaredDeviation(values);
		
		if (values != cachedValues) {
			svc.clear();
			value2Index.clear();
			cachedValues = values;
		}
		
		int start_index = 0;
		double sdbcSum = 0;
		int end_index1 = values.length-1;		
		
		for (int cvcnt = 1; cvcnt < cuts.length; cvcnt++) {
			int end_index = 0;
			// The cached end index assumes the cuts are visited in ascending order starting from
			// index 0; a cut's last index is the last value not greater than it.
			Integer idxIntValue = (Integer)value2Index.get(cuts[cvcnt]);
			if (idxIntValue == null) {
				end_index = start_index; 
				while (end_index < end_index1 && values[end_index+1] <= cuts[cvcnt]) end_index++;
				value2Index.put(cuts[cvcnt], new Integer(end_index));
			}
			else end_index = idxIntValue.intValue();

			double sdv = 0;
			// Ranges are keyed by their index pair as a string, such as "0,4".
			Double sdvDblValue = (Double) svc.get(start_index+","+end_index);
			if (sdvDblValue == null) {
				double tmpValues[] = new double[end_index-start_index+1];
				for ( int i=start_index, j=0; i<=end_index; i++, j++ ) 
					tmpValues[j]=values[i];
				sdv = squaredDeviation(tmpValues);
				svc.put(start_index+","+end_index, new Double(sdv));
			}
			else sdv = sdvDblValue.doubleValue();
			
			sdbcSum += sdv;
			start_index = end_index + 1;
		}
		return sdbcSum;
	}

	// Calculate the sum of squared deviation using the mean as the center.
	public static double squaredDeviation(double[] values) 
	{
		int dataCount = values.length;
		if (dataCount < 2)
			return 0.0;
		
		int i = 0;
		double sum = values[i];
		for (i=1; i<dataCount; i++) 
		{
			sum += values[i];
		}
		double mean = sum / dataCount;
		double sumSquaredDistance = 0;
		for (i=0; i<dataCount; i++) 
		{
			double dist = values[i] - mean;
			sumSquaredDistance += dist * dist;
		}
		return sumSquaredDistance;
	}

	
	/**
	 * Unlike the double[] form, this divides by n-1: {1,2,3} gives 2/2 = 1.
	 */
	public static double squaredDeviation(Double values[])
	{
		int dataCount = values.length;
		if (dataCount < 2)
			return 0.0;
		
		int i = 0;
		double sum = values[i];
		for (i=1; i<dataCount; i++) 
		{
			sum += values[i];
		}
		double mean = sum / dataCount;
		double sumSquaredDistance = 0;
		for (i=0; i<dataCount; i++) 
		{
			double dist = values[i] - mean;
			sumSquaredDistance += dist * dist;
		}
		return sumSquaredDistance / (dataCount-1);
	}

	/**
	 * Values outside 0..3 are ignored.
	 */
	public static void setAccuracyLevel( int newValue )
	{
		if ( newValue >= 0 && newValue < 4 )
			accuracyLevel = newValue;
	}
}
