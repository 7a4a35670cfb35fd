package com.ralnoro.solutions.metrics;

import java.io.Serializable;

/**
 * A column of a metric table as the metric services hand it out: the name users see, the physical
 * column name, and the identifier the column is addressed by.
 */
public abstract class MetricColumn implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * All three names start null, and the setters accept any value, null included.
     */
    private String displayName;
    private String physicalName;
    private String columnIdentifier;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getPhysicalName() {
        return physicalName;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public String getColumnIdentifier() {
        return columnIdentifier;
    }

    public void setColumnIdentifier(String columnIdentifier) {
        this.columnIdentifier = columnIdentifier;
    }

    /**
     * Shows the identifier and display name, e.g.
     * com.ralnoro.solutions.metrics.MetricValueColumn[C1 (Sales)]. The physical name is left out.
     */
    public String toString() {
        return getClass().getName() + "[" + columnIdentifier + " (" + displayName + ")]";
    }
}
