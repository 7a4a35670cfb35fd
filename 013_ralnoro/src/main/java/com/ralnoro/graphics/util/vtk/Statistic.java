/*
 * Defines numbered statistic kinds, matching display names and a Bucket that gathers values for
 * one category. A caller feeds values into Bucket.accumulate and fills in the running totals
 * itself; getValue then picks one figure from the bucket, using grandTotal and observationCount
 * for the percentage kinds. A bucket with no accumulated values yields a missing-value exception
 * for every kind except the two frequency counts FREQ and MISSING_FREQ.
 */
package com.ralnoro.graphics.util.vtk;

import com.ralnoro.graphics.util.Debug;

import java.util.Hashtable;

public class Statistic {
    public static final int LAST = 0;
    public static final int MEAN = 1;
    public static final int FREQ = 2;
    public static final int PERCENTAGE_FREQ = 3;
    public static final int CUMULATIVE_FREQ = 4;
    public static final int CUMULATIVE_PERCENTAGE_FREQ = 5;
    public static final int SUM = 6;
    public static final int PERCENTAGE_SUM = 7;
    public static final int CUMULATIVE_SUM = 8;
    public static final int CUMULATIVE_PERCENTAGE_SUM= 9;
    public static final int MIN = 10;
    public static final int MAX = 11;
    public static final int FIRST = 12;
    public static final int MISSING_FREQ = 13;

    /**
     * Highest valid code; callers such as setStatistic treat codes in 0..GREATEST_STATISTIC as
     * valid.
     */
    protected static final int GREATEST_STATISTIC = MISSING_FREQ;

    /**
     * Per-category accumulator. count counts only non-missing values, missing ones go to
     * missingCount, and the running fields are left for the caller to fill with cumulative totals
     * across buckets.
     */
    public static class Bucket {
        public String firstStringValue;
        public String lastStringValue;
        public double sum = 0.0;
        public double min;
        public double max;
        public double runningSum = 0.0;
        public double firstDoubleValue;
        public double lastDoubleValue;
        public int count = 0;
        public int missingCount = 0;
        public int runningCount = 0;

        /**
         * min and max start at the opposite extremes so the first accumulated value replaces both.
         */
        public Bucket(){
            min = Double.MAX_VALUE;
            max = -Double.MAX_VALUE;
        }

        public void accumulate(double value) {
            sum += value;
            if (value < min) min = value;
            if (value > max) max = value;
            if (count == 0) firstDoubleValue = value;
            lastDoubleValue = value;
            count++;
        }

        /**
         * String values update only the first and last string and the count; they leave sum, min
         * and max unchanged.
         */
        public void accumulate(String value) {
            if (count == 0) firstStringValue = value;
            lastStringValue = value;
            count++;
        }

        public void accumulateMissing() {
            missingCount++;
        }
    }

    /**
     * Each name sits at the position equal to its constant, so names[MEAN] is "MEAN" and
     * stringToInt inverts this table.
     */
    private static final String[] names = {
        "LAST",
        "MEAN",
        "FREQ",
        "% FREQ",
        "CUMM FREQ",
        "CUMM % FREQ",
        "SUM",
        "% SUM",
        "CUMM SUM",
        "CUMM % SUM",
        "MIN",
        "MAX",
        "FIRST",
        "MISSING FREQ"
    };

    public static String[] getNames() {
        return Statistic.names;
    }

    private static Hashtable statTable;
    /**
     * Matching is exact and case-sensitive against the display names, so "% FREQ" gives 3, while
     * "freq" throws IllegalArgumentException.
     */
    public static int stringToInt(final String statisticName) {
        if (statTable == null) {
            statTable = new Hashtable(Statistic.names.length);
            for (int i = 0; i < Statistic.names.length; i++)
                statTable.put(Statistic.names[i], new Integer(i));
        }
        final Integer io = (Integer)statTable.get(statisticName);
        if (io == null)
            throw new IllegalArgumentException();
        return io.intValue();
    }

    /**
     * FIRST gives the first string seen and every other code gives the last; a bucket with no
     * string values has a null here and throws a missing-value exception.
     */
    public static String getStringValue(Bucket bucket,
        int statistic, double grandTotal, int observationCount)
        throws MissingValueException{
        String result = null;
        switch(statistic) {
            case FIRST:
                result = bucket.firstStringValue;
                break;
            case LAST:
            default:
                result = bucket.lastStringValue;
                break;
        }
        if (result == null)
            throw MissingValueException.getDefaultMissingValueExeption();
        return result;
    }

    /**
     * Example: a bucket holding 2 and 5 has sum 7 and count 2, so MEAN is 3.5, and with
     * observationCount 10 PERCENTAGE_FREQ is 2 * 100 / 10 = 20.0.
     */
    public static double getValue(Bucket bucket,
        int statistic, double grandTotal, int observationCount)
        throws MissingValueException {
        double result;
        boolean statisticCanBeMissing = true;
        switch(statistic) {
            case FIRST:
                result = bucket.firstDoubleValue;
                break;
            case LAST:
                result = bucket.lastDoubleValue;
                break;
            case MEAN:
                result = bucket.sum / bucket.count;
                break;
            case FREQ:
                result = bucket.count;
                statisticCanBeMissing = false;
                break;
            case PERCENTAGE_FREQ:
                result = (bucket.count * 100.0) / observationCount;
                break;
            case CUMULATIVE_FREQ:
                result = bucket.runningCount;
                break;
            case CUMULATIVE_PERCENTAGE_FREQ:
                result = (bucket.runningCount * 100.0) / observationCount;
                break;
            // An unknown code is logged and then falls through to the SUM case.
            default:
                Debug.println("Invalid Statistic type, using SUM.");
                // fall through to SUM
            case SUM:
                result = bucket.sum;
                break;
            case PERCENTAGE_SUM:
                result = (bucket.sum * 100.0) / grandTotal;
                break;
            case CUMULATIVE_SUM:
                result = bucket.runningSum;
                break;
            case CUMULATIVE_PERCENTAGE_SUM:
                result = (bucket.runningSum * 100.0) / grandTotal;
                break;
            case MIN:
                result = bucket.min;
                break;
            case MAX:
                result = bucket.max;
                break;
            case MISSING_FREQ:
                result = bucket.missingCount;
                statisticCanBeMissing =  false;
                break;
        }
        // Only FREQ and MISSING_FREQ escape this check, so an empty bucket still reports them as 0
        // counts instead of throwing.
        if (statisticCanBeMissing && bucket.count == 0)
            throw MissingValueException.getDefaultMissingValueExeption();
        return result;
    }
}
