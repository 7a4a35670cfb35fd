package com.ralnoro.iquery.metadata.business;

/**
 * A rule limiting what a query returns.
 */
public interface Governing extends BusinessRule {

    /** @return the largest number of rows returned, or 0 for no limit */
    int getOutputObservations();

    /** @param rows the largest number of rows returned, or 0 for no limit */
    void setOutputObservations(int rows);
}
