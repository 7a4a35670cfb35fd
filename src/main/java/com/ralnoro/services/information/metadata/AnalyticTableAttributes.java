/*
 * Holds five analytic attributes of a table as one immutable value. The constructor sets each
 * final field once, and the getters only read them back, so an instance keeps the same values
 * wherever it is shared or serialized.
 */
package com.ralnoro.services.information.metadata;

import java.io.Serializable;

/**
 * The analytic attributes of an analytic table, passed by value.
 * @see AnalyticTableInterface#getAnalyticTableAttributes()
 */
public class AnalyticTableAttributes implements Serializable {

    /**
     * This is the fixed version of the serialized form. Changing the fields without changing this
     * number may make streams written by the old form fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private final boolean useExternalData;
    private final double samplingRate;
    private final String segment;
    private final String analyticTableRole;
    private final String analyticTableType;

    /**
     * Values are stored as given: the sampling rate gets no range check, and null strings are
     * accepted and later returned unchanged by the getters.
     */
    public AnalyticTableAttributes(boolean useExternalData, double samplingRate, String segment,
            String analyticTableRole, String analyticTableType) {
        this.useExternalData = useExternalData;
        this.samplingRate = samplingRate;
        this.segment = segment;
        this.analyticTableRole = analyticTableRole;
        this.analyticTableType = analyticTableType;
    }

    /** True if the table's data is kept outside the table itself. */
    public boolean isUseExternalData() {
        return useExternalData;
    }

    public double getSamplingRate() {
        return samplingRate;
    }

    public String getSegment() {
        return segment;
    }

    public String getAnalyticTableRole() {
        return analyticTableRole;
    }

    public String getAnalyticTableType() {
        return analyticTableType;
    }
}
