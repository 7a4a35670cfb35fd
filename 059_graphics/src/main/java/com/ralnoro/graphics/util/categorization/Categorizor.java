/*
 * Computes class-break values for numeric data by four methods: equal intervals, natural breaks
 * (delegated to JenksNaturalBreaks), standard-deviation steps around the mean, and quantiles. Each
 * method has a double[] form, and Double[] forms box or unbox around it. A level count of 0 is
 * replaced by getNumberOfBreaks in the double[] paths. The equal-interval, standard-deviation and
 * quantile paths treat NaN as missing and skip it. Quantile breaks start at evenly spaced sorted
 * positions, then Balance moves bucket starts onto boundaries between distinct values and shifts
 * values between neighbouring buckets to even out their counts.
 */
package com.ralnoro.graphics.util.categorization;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

public class Categorizor
{
	private static final String RB_KEY = "Categorizor.";
	
    /**
     * Returns floor(1 + 3.3*log10(n)); for example n=100 gives floor(7.6)=7 and n=1 gives 1, while
     * n=0 makes the log negative infinity, which casts to Integer.MIN_VALUE.
     */
    public static int getNumberOfBreaks(int sampleSize)
    {
		//Recommended number of breaks = 1 + 3.3 log10 (n) where n is the sample size.
       return (int)Math.floor(1+3.3*(Math.log(sampleSize) / Math.log(10.0)));
    }
    
    public static int getNumberOfBreaks(double[] values)
    {
    	return getNumberOfBreaks(values.length);
    }

    public static int getNumberOfBreaks(Double[] values)
    {
    	return getNumberOfBreaks(values.length);
    }

    // Natural breaks (doubles)-> 
    public static Double[] getNaturalBreaksRanges(Double[] values, int numLevels) 
    {		
    	// Unlike the double[] overload, a numLevels of 0 is passed through unchanged here.
    	return JenksNaturalBreaks.getRanges(values, numLevels);
    }

    // Natural breaks (doubles)-> 
    public static double[] getNaturalBreaksRanges(double[] values, int numLevels) 
    {	
       if (numLevels == 0)
       {
          numLevels = getNumberOfBreaks(values);
       }

       // Boxes the input so the Double[] path does the work, then unboxes the result.
       Double[] in = new Double[values.length];
       for (int i=0; i<values.length; i++)
       {
          in[i] = new Double(values[i]);
       }

       Double[] dValues = JenksNaturalBreaks.getRanges(in, numLevels);

       double[] out = new double[dValues.length];
       for (int i=0; i<dValues.length; i++)
       {
          out[i] = dValues[i].doubleValue();
       }

       return out;
    }

    public static Double[] getEqualIntervalRanges(Double[] values, int numLevels)
    {
       double[] inValues = new double[values.length];
       for (int i=0; i<values.length; i++)
       {
          inValues[i] = values[i].doubleValue();
       }

       double[] outValues = getEqualIntervalRanges(inValues, numLevels);

       Double[] out = new Double[outValues.length];
       for (int i=0; i<outValues.length; i++)
       {
          out[i] = new Double(outValues[i]);
       }
       
       return out;
    }
    
    public static double[] getEqualIntervalRanges(double[] values, int numLevels)
    {
    	double minValue = Double.MAX_VALUE;
    	// This literal is -Double.MAX_VALUE; it and MAX_VALUE act as "nothing seen yet" sentinels
    	// for the NaN-skipping scan.
    	double maxValue = -1.7976931348623157e+308;
    	
    	for (int i = 0; i < values.length; i++)
    	{
    		if (Double.isNaN(values[i]) == false)
    		{
    			if (values[i] < minValue)
    			{
    				minValue = values[i];
    			}
    			if (values[i] > maxValue)
    			{
    				maxValue = values[i];
    			}
    		}
    	}
    	// Reached when the input is empty or every entry is NaN.
    	if (minValue == Double.MAX_VALUE || maxValue == -1.7976931348623157e+308)
    		return new double[0];
    	// With a single distinct value, the result is a two-element range from that value to
    	// itself.
    	if (minValue == maxValue)
    	{
    		double[] temp = {minValue, minValue};
    		return temp;
    	}
    	// The default count uses the full array length, NaN entries included.
    	if (numLevels == 0)
    		numLevels = getNumberOfBreaks(values);
    	
        // Bucket returns {start, step}. Example: values 0..100 with 4 levels gives start 0 and
        // step 25, so the interior breaks are 12.5, 37.5 and 62.5.
        double[] bucketInfo = Bucket.calcMidpoints(numLevels, minValue, maxValue);
        double start = bucketInfo[0];
        double size = bucketInfo[1];
        double[] ranges = new double[numLevels+1];
        // Fills ranges[1..numLevels-1] with step midpoints; the outer ends are then pinned to the
        // actual data minimum and maximum.
        for (int i = 0; i < numLevels-1; i++)
        {
        	ranges[i+1] = start + (i*size) + size/2;
        }
        ranges[0] = minValue;
        ranges[numLevels] = maxValue;

        return ranges;
    }

    public static double[] getStandardDeviationRanges(double[] values, Vector labels, int stddev, Locale locale)
    {
    	double minValue = Double.MAX_VALUE;
    	double maxValue = -1.7976931348623157e+308;

    	int numValues = 0;
    	double mean = 0;
    	double range = 0;
    	
    	// stddev is a divisor on the deviation, so 2 gives half-deviation steps; 0 is treated as
    	// 1.
    	if (stddev == 0)
    		stddev = 1;
    	
    	if (values.length == 1)
    	{
    		double[] ranges = new double[2];
    		ranges[0] = values[0];
    		ranges[1] = values[0];
    		// Labels are appended to the caller's Vector, one per non-zero step.
    		labels.add("0 " + RB.getStringResource(RB_KEY, "STD.txt", locale));
    		return ranges;
    	}
    	
    	for (int i = 0; i < values.length; i++)
    	{
    		if (Double.isNaN(values[i]) == false)
    		{
    			mean += values[i];
    			numValues++;
    			if (values[i] < minValue)
    			{
    				minValue = values[i];
    			}
    			if (values[i] > maxValue)
    			{
    				maxValue = values[i];
    			}
    		}
    	}
    	// numValues counts only non-NaN entries; if it is 0 the mean becomes NaN, and that NaN
    	// carries through to the totalRanges check below.
    	mean /= numValues;
    	for (int i = 0; i < values.length; i++)
    	{
    		if (Double.isNaN(values[i]) == false)
    			range += (values[i] - mean) * (values[i] - mean);
    	}
    	// This is the population deviation (divides by the count, not count-1).
    	range /= numValues;
    	range = Math.sqrt(range);
    	range /= stddev;
    	// Example: {1,2,3,4,5} with stddev 1 gives mean 3 and step about 1.414, so ceil(2/1.414)=2
    	// steps lie on each side.
    	int numAboveRanges = (int)Math.ceil((maxValue-mean)/range);
    	int numBelowRanges = (int)Math.ceil((mean-minValue)/range);
    	int totalRanges = numAboveRanges + numBelowRanges;
    	
    	// A zero step (all values equal) or a NaN mean makes both ceilings NaN, and the int cast
    	// turns them into 0. The numValues check then yields a NaN pair when no value was usable.
    	if (totalRanges == 0)
    	{
    		double[] ranges = new double[2];
    		ranges[0] = numValues > 0 ? minValue : Double.NaN;
    		ranges[1] = ranges[0];
    		labels.add("0 " + RB.getStringResource(RB_KEY, "STD.txt", locale));
    		return ranges;
    	}

        double[] ranges = new double[totalRanges+1];
    	int index = 0;
    	
    	// Break i is mean + i*step, so the example above gives about 0.17, 1.59, 3, 4.41 and 5.83,
    	// with labels -2, -1, +1 and +2; there is no label for i = 0.
    	for (int i = 0 - numBelowRanges; i <= numAboveRanges; i++)
    	{
    		if (i != 0)
    		{
    			String s = "";
    			if (i > 0)
    				s = s + "+";
    			labels.add(s + Integer.toString(i) + " " + RB.getStringResource(RB_KEY, "STD.txt", locale));
    		}
    		ranges[index++] = mean + (i * range);
    	}

    	return ranges;
    }

    /**
     * One quantile bucket: dVal is the sorted value at iStart, nVals is its count, and bLock marks
     * a bucket that Balance must not move values into or out of.
     */
    private static class Quantile
    {
        double dVal;
        int    iStart;
        int    nVals;
        boolean bLock;
    }

    public static Double[] getQuantileRanges(Double[] values, int numLevels)
    {
       double[] inValues = new double[values.length];
       for (int i=0; i<values.length; i++)
       {
          inValues[i] = values[i].doubleValue();
       }

       double[] outValues = getQuantileRanges(inValues, numLevels);

       Double[] out = new Double[outValues.length];
       for (int i=0; i<outValues.length; i++)
       {
          out[i] = new Double(outValues[i]);
       }
       
       return out;
    }
    
    public static double[] getQuantileRanges(double[] inValues, int numLevels)
    {
       // Checked before the empty test, so an empty input still gets a level count from
       // getNumberOfBreaks.
       if (numLevels == 0)
       {
          numLevels = getNumberOfBreaks(inValues);
       }

        if( inValues.length == 0)
        	return  new double[0];
    			
    	double[] values = new double[numLevels+1];
    	double[] sortedUniqueValues = getSortedUniqueValues(inValues);
    	double[] sortedValues = getSortedValues(inValues);
        // count distinct values
        int iNumUniqueValues = sortedUniqueValues.length;		
        
        if (iNumUniqueValues == 0)
          return new double[0];

        // With no more distinct values than levels, each distinct value becomes a break and the
        // first is repeated as the lower bound, for example {3,1,3,2} with 5 levels gives
        // {1,1,2,3}.
        if (numLevels >= iNumUniqueValues)
        {
   	        double[] foo = new double[iNumUniqueValues + 1];
   	        for (int i = 0; i < iNumUniqueValues; i++)
	        {
		        foo[i+1] = sortedUniqueValues[i];	
	        }

            foo[0] = foo[1];

            return foo;
        }

        Quantile[] asQuantiles = new Quantile[numLevels];
        for (int g=0;g<numLevels;g++)
           asQuantiles[g] = new Quantile();
        
        int iNumNonMissingValues = sortedValues.length;
        // Initial starts are floor(step*level); for example 10 values and 4 levels give step 2.5
        // and starts 0, 2, 5 and 7.
        double dPercentileStep = (double) iNumNonMissingValues / (double) numLevels;
        for (int iLevel=0; iLevel<numLevels; iLevel++)
        {
            asQuantiles[iLevel].iStart= (int) Math.floor(dPercentileStep * (double) iLevel);
            asQuantiles[iLevel].dVal = sortedValues[asQuantiles[iLevel].iStart];
        }

        // Balance mutates asQuantiles in place; only the adjusted iStart values are read
        // afterwards.
        Balance( asQuantiles, sortedValues, 0);
        
        for (int i = 0; i < asQuantiles.length; i++)
        	values[i] = sortedValues[asQuantiles[i].iStart];

        // The first break is forced to the minimum, and the final slot, which no quantile fills,
        // becomes the maximum.
        values[0] = sortedValues[0];
        
        values[values.length-1] =  sortedValues[iNumNonMissingValues-1];
        
        return values;
    }
    
    /**
     * iCurrentPos encodes the action. A value of 0 runs the full pass. A negative value -(i+1)
     * moves trailing values from bucket i into bucket i+1. A positive value i moves leading values
     * from bucket i into bucket i-1. The recursive calls return how many values they moved.
     */
    protected static int Balance( Quantile[] asQuantiles, double[] adValues, int iCurrentPos)
    {
    	int nVals = adValues.length;
    	int nQtiles = asQuantiles.length;

    	if( iCurrentPos == 0)
    	{
    		// not recursed

    		// make all Quantile start values non-decreasing
    		for( int i=1; i<nQtiles; i++)
    		{
    			// left of duplicate quantile values, go left
    			//   in dataset to left-most duplicate
    			Quantile q = asQuantiles[i];
    			Quantile qPrev = asQuantiles[i-1];
    			// When the value changes from the previous bucket, the start steps left to the
    			// first copy of its value, so a bucket does not begin mid-run.
    			if( q.dVal != qPrev.dVal)
    			{
    				while( q.iStart != 0)
    				{
    					if( q.dVal != adValues[q.iStart-1])
    						break;
    					q.iStart --;
    				}
    			}
    			
    			// Advances the start past the previous bucket's start until its value is strictly
    			// larger; if the data runs out, it restores the start and ends the loop early.
    			int iStart = q.iStart;
    			while (q.dVal <= qPrev.dVal) 
    			{
    				if( q.iStart >= nVals-1)
    				{
					q.iStart = iStart;
					q.dVal = adValues[iStart];
    					i = nQtiles;// bail
    					break;
    				}
    				if( q.iStart < qPrev.iStart)
    					q.iStart = qPrev.iStart;
    				if( ++q.iStart == adValues.length)
    					q.dVal = Double.MAX_VALUE;
    				else
    					q.dVal = adValues[q.iStart];
                	
    			}
    		}

    		// right to left, adjust duplicate quantile values
    		//   to end/right-most of duplicates in data
    		if( asQuantiles[nQtiles-1].dVal == adValues[nVals-1])
    		{
    			// If the last bucket starts on the maximum, its start slides left to the first
    			// occurrence of that maximum.
    			while(adValues[nVals-1] == adValues[asQuantiles[nQtiles-1].iStart-1])
    			{
    					asQuantiles[nQtiles-1].dVal = adValues[--asQuantiles[nQtiles-1].iStart];
    			}
    		}

    		// right to left, make quantiles start no greater than next
    		//  call it forward (so we can use 'union' directions below)
    		for( int i=nQtiles; --i >=0;)
    		{
    			Quantile q = asQuantiles[i];
    			if( i == nQtiles-1)
    				q.nVals = nVals - q.iStart;
    			else
    			{
    				Quantile qNext = asQuantiles[i+1];
    				// Walking right to left, each bucket's start moves left until its value is
    				// below the next bucket's, and its size is the gap to the next start.
    				while( q.dVal >= qNext.dVal)
    				{
    					if( qNext.iStart < q.iStart)
    						q.iStart = qNext.iStart;
                    		q.dVal = adValues[--q.iStart];
    				}
    				q.nVals =qNext.iStart - q.iStart;
    			}

    			// A bucket is locked when its first and last values match (one repeated value,
    			// since the data is sorted) and it holds more than nVals/nQtiles values (integer
    			// division).
    			q.bLock = q.dVal == adValues[q.iStart+q.nVals-1]&&q.nVals>(int)((double)nVals/nQtiles);
    		}

    		// down from first 'nContig-1', prep for moving
    		for( int i=nQtiles; --i >0; )
    		{
    			boolean bFound=false;
    			int j;
    			while( ! bFound)
    			{
    				for( j=i;--j>=0;)
    				{
    					if(  asQuantiles[j].bLock)
    					{
    						j = -1;
    						break;
    					}
    					if(asQuantiles[i].nVals-1 <= asQuantiles[j].nVals && asQuantiles[j].nVals != 0)
    						continue;
    					// When a lower bucket is more than one smaller, values move from bucket i
    					// down; if anything moved, i resets so the scan restarts from the top.
    					if( Balance( asQuantiles, adValues, i) != 0)
    						i = nQtiles;
    					j = -1;
    					break;
    				}
    				bFound = j==-1;
    			}
    		}

    		// up from  0, prep for moving
    		for( int i=0; i<nQtiles-1 ; i++)
    		{
    			boolean bFound=false;
    			int j;
    			while( ! bFound)
    			{
    				for( j=i+1;j<nQtiles;j++)     // find adjacent larger bucket
    				{
    					if(  asQuantiles[j].bLock)		// can move data from start-end
    					{
    						j = nQtiles;
    						break;
    					}
    					if(asQuantiles[i].nVals-1 <= asQuantiles[j].nVals && asQuantiles[j].nVals != 0)
    						continue;
    					// This is the mirror of the downward scan, moving values from bucket i up
    					// into i+1 and restarting at 0 after any move.
    					if( Balance( asQuantiles, adValues, -(i+1)) != 0)
    						i = -1;
    					j = nQtiles;
    					break;
    				}
    				bFound = j==nQtiles;
    			}
    		}

    		return 0;
    	}
    	
    	else if( iCurrentPos < 0)
    	{
    		// FIRST, bigger move down to 'iCurrentPos' (if possible)
    		// try to add '(nVal-1)/2' values to current onto next
    		iCurrentPos = -(iCurrentPos + 1);			
    		// Here iCurrentPos has been decoded to the source bucket index; j ends up holding the
    		// number of values moved.
    		int j=0;
    		int k=0;
    		Quantile q = asQuantiles[iCurrentPos];
    		Quantile qNext = asQuantiles[iCurrentPos+1];
    		if( ! qNext.bLock)
    		{
    			// how many must pass to raise values
    			int iMost = q.nVals - qNext.nVals-1;
    			// iMost is how many values would make the two sizes meet, and iLeast is half of
    			// that, at least 1; a negative iMost means the next bucket is already as large.
    			int iLeast = Math.max( 1, iMost/2);
    			if( iMost < 0)						// intercept, cannot adjust
    				return 0;
    			if( iMost == 0)
    				iMost = 1;

    			// traverse down, find smallest boundary value
    			k = q.iStart+q.nVals-1;
    			// Scans back from the bucket's last value for a boundary between distinct values.
    			// Example: q=[1,2,3,3,3] and qNext=[4] give iMost 3; the scan stops at j=2, so
    			// three 3s move and q becomes [1,2].
    			for(j = iLeast-1; j<iMost; j++)// skip at least 'iLeast' data
    			{
    				if( adValues[k-j] > adValues[k-j-1])
    				{
    					break;
    				}
    			}
    			// able to adjust down?
    			if( j == iMost)
    			{
    				// If no boundary is in reach, nothing moves unless the next bucket is empty;
    				// in that case the lock moves over and j becomes q.nVals after the increment,
    				// so q is emptied into it.
    				if( qNext.nVals != 0)
    					return 0; // done with level
    				
    				// qNext is empty, move the lock and prepare to empty
    				qNext.bLock = q.bLock;
    				q.bLock = false;
    				j = q.nVals-1;
    			}

    			// we know we can adjust level
    			//   reset bounds and adjust nodes and level
    			j++;
    			q.nVals -= j;
    			qNext.iStart -= j;
    			qNext.nVals += j;
    			qNext.dVal = adValues[qNext.iStart];
			}

    		// down to the very end of buckets
    		for( k= iCurrentPos ; k<nQtiles-1 ; k++)
    			if( asQuantiles[k].nVals-1 > asQuantiles[k+1].nVals &&
    				!asQuantiles[k].bLock && !asQuantiles[k+1].bLock ||
    					asQuantiles[k+1].nVals == 0)
    			{
    				// After the move, the first later pair that is unbalanced and unlocked, or
    				// that has an empty right bucket, is balanced recursively, and its count is
    				// added.
    				j += Balance( asQuantiles, adValues, -(k+1));
    				break;
    			}

    		return j;
    	}
    	else				// positive position, move up
    	{
    		// try to add '(nVal-1)/2' values to current onto next
    		int k=0;
    		int j=0;
    		Quantile q = asQuantiles[iCurrentPos];
    		Quantile qPrev = asQuantiles[iCurrentPos-1];
    		// Upward moves need both buckets unlocked and q not starting on the data maximum,
    		// unless the lower bucket is empty.
    		if( ! q.bLock && !qPrev.bLock &&
    				(q.dVal != adValues[nVals-1]||qPrev.nVals==0))
    		{
    			// how many must pass to lower values
    			int iMost = q.nVals - qPrev.nVals-1;
    			int iLeast = Math.max( 1, iMost/2);
    			if( iMost < 0)						// intercept, cannot adjust
    				return 0;
    			if( iMost == 0)
    				iMost = 1;

    			// traverse up, find smallest boundary value
    			int i = q.iStart;
    			// Scans forward from the bucket's start for the first boundary between distinct
    			// values, so the values that move are whole runs.
    			for(j = iLeast-1; j<iMost; j++)// skip at least 'iLeast' data
    			{
    				if( adValues[i+j] < adValues[i+j+1])
    				{
    					break;
    				}
    			}
    			// able to adjust up?
    			if( j == iMost)
    			{
    				if( qPrev.nVals != 0)
    					return 0; // done with level
    				
    				// qPrev is empty, move the lock and prepare to empty
    				qPrev.bLock = q.bLock;
    				q.bLock = false;
    				j = q.nVals-1;
    			}

    			// we know we can adjust level, reset bounds and adjust nodes and level
    			j++;
    			// The lower bucket grows by j at its end while q's start, value and size shift by
    			// j.
    			qPrev.nVals += j;
    			q.iStart += j;
    			q.dVal = adValues[q.iStart];
    			q.nVals -= j;

    			// up to the very tip
    			iCurrentPos--;			// return to 'root'
    			// Looks below the receiving bucket for the first bucket more than one smaller, and
    			// continues balancing from the receiving bucket if the locks allow.
    			for( k=iCurrentPos ; --k >= 0; )
    				if  ( asQuantiles[iCurrentPos].nVals-1 > asQuantiles[k].nVals)
    				{
    					if( !asQuantiles[iCurrentPos].bLock && !asQuantiles[k].bLock ||
    							(asQuantiles[k].nVals==0))
    						j += Balance( asQuantiles, adValues, iCurrentPos);
    					break;
    				}
    			return j;
    		}
			return 0;
    	}
    }
    private static double[] getSortedUniqueValues(double[] data)
    {
        // Keys use Double.equals, which collapses duplicates but treats 0.0 and -0.0 as two
        // distinct values; the map values are not read.
        HashMap hash = new HashMap();

        for (int i = 0; i < data.length; i++)
        {
        	if (Double.isNaN(data[i]) == false)
        		hash.put(new Double(data[i]), new Double(i));
        }

        double[] numericValues = new double[hash.size()];

        Double[] values = (Double[])hash.keySet().toArray(new Double[0]);

        for (int i = 0; i < numericValues.length; i++)
              numericValues[i] = values[i].doubleValue();

        Arrays.sort(numericValues);

        return numericValues;
    }
    
    private static double[] getSortedValues(double[] data)
    {
    	int missingCount = 0;
    	for (int i = 0; i < data.length; i++)
    	{
    		if (Double.isNaN(data[i]))
    			missingCount++;
    	}
    	
        // The first pass counts NaN entries so the array can be sized exactly before the copy and
        // sort.
        double[] numericValues = new double[data.length - missingCount];
        
    	int index = 0;
        for (int i = 0; i < data.length; i++)
        {
        	if (Double.isNaN(data[i]) == false)
        		numericValues[index++] = data[i];
        }

        Arrays.sort(numericValues);

        return numericValues;
    }
}
