package com.ralnoro.solutions.cdc;

import java.io.Serializable;
import java.util.Properties;

/**
 * Describes one column of a cached table: its name, its Java type name ("String", "Double",
 * "Date", "Timestamp", ...), its name in the source table, whether it belongs to the primary or a
 * secondary key, and an optional synthesizer class that computes its value from the row.
 */
public class DataCacheColumnInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * Columns are typed "String" until setType is called. setType stores whatever it is given,
     * null included.
     */
    private String type = "String";
    private String physicalName;
    private boolean primaryKey;
    private boolean secondaryKey;
    private String synthesizer;
    /**
     * Null until set. Nothing here creates an empty Properties.
     */
    private Properties synthesizerInitParams;

    public DataCacheColumnInfo(String name) {
        // Null and empty names are rejected, so getName never returns null and getPhysicalName
        // always has a fallback.
        if (name == null || name.length() == 0)
            throw new IllegalArgumentException("A column needs a name.");
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** The column's name in the source table; the column's own name when none was set. */
    public String getPhysicalName() {
        return physicalName != null ? physicalName : name;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean isSecondaryKey() {
        return secondaryKey;
    }

    public void setSecondaryKey(boolean secondaryKey) {
        this.secondaryKey = secondaryKey;
    }

    public String getSynthesizer() {
        return synthesizer;
    }

    public void setSynthesizer(String synthesizer) {
        this.synthesizer = synthesizer;
    }

    public Properties getSynthesizerInitParams() {
        return synthesizerInitParams;
    }

    public void setSynthesizerInitParams(Properties synthesizerInitParams) {
        this.synthesizerInitParams = synthesizerInitParams;
    }

    public String toString() {
        // Only the flags and fields that were set appear. The source is shown only when
        // physicalName was set explicitly, not its fallback to the name.
        return "Column " + name + " (" + type + (primaryKey ? ", primary key" : "") + (secondaryKey ? ", secondary key" : "")
            + (physicalName != null ? ", source " + physicalName : "") + (synthesizer != null ? ", synthesized by " + synthesizer : "") + ")";
    }
}
