package com.ralnoro.solutions.metrics;

/**
 * A value (measure) column of a metric table; besides the common names it has a logical name.
 */
public class MetricValueColumn extends MetricColumn {
    private static final long serialVersionUID = 1L;

    /**
     * Not shown by the inherited toString, which lists only the identifier and display name.
     */
    private String logicalName;

    public MetricValueColumn() {
    }

    public String getLogicalName() {
        return logicalName;
    }

    public void setLogicalName(String logicalName) {
        this.logicalName = logicalName;
    }
}
