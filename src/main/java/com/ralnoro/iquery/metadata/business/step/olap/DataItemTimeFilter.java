package com.ralnoro.iquery.metadata.business.step.olap;

import com.ralnoro.iquery.metadata.business.step.AbstractStep;

/**
 * Base of the steps keeping periods of a time hierarchy.
 */
public abstract class DataItemTimeFilter extends AbstractStep {

    private static final long serialVersionUID = 1L;

    /** Search direction: later periods. */
    public static final String FORWARD = "FORWARD";
    /** Search direction: earlier periods. */
    public static final String BACKWARD = "BACKWARD";

    protected DataItemTimeFilter() {
        super(ACTION_TIME_FILTER);
    }

    /**
     * This returns the direction so constructors can check and assign in one step. Null and any
     * other string throw, including one differing only in case.
     */
    static String checkDirection(String direction) {
        if (!FORWARD.equals(direction) && !BACKWARD.equals(direction)) {
            throw new IllegalArgumentException("Unknown search direction " + direction);
        }
        return direction;
    }
}
