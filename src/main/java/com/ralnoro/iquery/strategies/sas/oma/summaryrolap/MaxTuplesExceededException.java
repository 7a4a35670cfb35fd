package com.ralnoro.iquery.strategies.sas.oma.summaryrolap;

/**
 * Thrown when a relational query read as a cube would give more tuples on an axis than allowed.
 */
public class MaxTuplesExceededException extends Exception {

    private static final long serialVersionUID = 1L;

    private final long _tuples;
    private final long _maximum;

    /**
     * Both counts are kept besides the message: 1200 and 1000 give "The query gives 1200 tuples,
     * more than the 1000 allowed."
     */
    public MaxTuplesExceededException(long tuples, long maximum) {
        super("The query gives " + tuples + " tuples, more than the " + maximum + " allowed.");
        _tuples = tuples;
        _maximum = maximum;
    }

    public long getTuples() {
        return _tuples;
    }

    public long getMaximum() {
        return _maximum;
    }
}
