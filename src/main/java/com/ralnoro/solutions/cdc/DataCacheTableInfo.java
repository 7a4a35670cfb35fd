package com.ralnoro.solutions.cdc;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describes a cached table: its name, its columns, where its rows come from (a data synthesizer
 * class, or a data source definition and the table's name in it), whether it can be changed, and
 * whether its rows are handed out as copies (by value) or shared.
 */
public class DataCacheTableInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    /**
     * Columns keep insertion order. Names stay unique because addColumn replaces a same-named
     * entry in place.
     */
    private final List<DataCacheColumnInfo> columns = new ArrayList<DataCacheColumnInfo>();
    private String dataSource;
    private String physicalName;
    private String synthesizer;
    private boolean readOnly;
    /**
     * Stored separately from readOnly. Setting a reason does not make the table read-only.
     */
    private String readOnlyReason;
    /**
     * Rows are handed out by value unless this is set to false.
     */
    private boolean dataByValue = true;

    public DataCacheTableInfo(String name) {
        if (name == null || name.length() == 0)
            throw new IllegalArgumentException("A table needs a name.");
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Adds a column; a column of the same name is replaced. */
    public void addColumn(DataCacheColumnInfo column) {
        // A replaced column keeps its original position, so the order from getPrimaryKeyNames does
        // not change.
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).getName().equals(column.getName())) {
                columns.set(i, column);
                return;
            }
        }
        columns.add(column);
    }

    public DataCacheColumnInfo[] getColumns() {
        // Returns a new array, so changing the array leaves the table alone. The column objects
        // themselves are shared.
        return columns.toArray(new DataCacheColumnInfo[columns.size()]);
    }

    /** The names of the primary key columns, in column order. */
    public List<String> getPrimaryKeyNames() {
        // Builds a new list on each call. The list is empty when no column is a primary key.
        List<String> keys = new ArrayList<String>();
        for (DataCacheColumnInfo c : columns)
            if (c.isPrimaryKey())
                keys.add(c.getName());
        return keys;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    /** The table's name in its data source; the table's own name when none was set. */
    public String getPhysicalName() {
        return physicalName != null ? physicalName : name;
    }

    public void setPhysicalName(String physicalName) {
        this.physicalName = physicalName;
    }

    /** Class name of the data synthesizer that supplies the rows, or null. */
    public String getSynthesizer() {
        return synthesizer;
    }

    public void setSynthesizer(String synthesizer) {
        this.synthesizer = synthesizer;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public String getReadOnlyReason() {
        return readOnlyReason;
    }

    public void setReadOnlyReason(String readOnlyReason) {
        this.readOnlyReason = readOnlyReason;
    }

    public boolean isDataByValue() {
        return dataByValue;
    }

    public void setDataByValue(boolean dataByValue) {
        this.dataByValue = dataByValue;
    }

    public String toString() {
        return "Table " + name + " " + columns;
    }
}
