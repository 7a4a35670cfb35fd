package com.ralnoro.solutions.cdc;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

/**
 * A row of a cached table seen as an object: subclasses read and write its columns through
 * {@link #_getData(String)} and {@link #_setData(String, Object)}; the factory stores the row.
 */
public abstract class BaseDataObject implements Serializable {
    private static final long serialVersionUID = 1L;

    private final Map data;
    /**
     * This is transient, so after deserialization it is null and toString falls back to the class
     * name.
     */
    private final transient DataFactoryInterface factory;

    protected BaseDataObject(Map initialState, DataFactoryInterface factory) {
        // A given map is used as is, not copied, so whoever else holds it sees the column writes.
        // A null starts an empty row sorted by column name.
        this.data = initialState != null ? initialState : new TreeMap();
        this.factory = factory;
    }

    /** The whole row. */
    public Map _getData() {
        // This is the live map, not a copy.
        return data;
    }

    public Object _getData(String column) {
        return data.get(column);
    }

    public void _setData(String column, Object value) {
        data.put(column, value);
    }

    public String toString() {
        return (factory != null ? factory.getTableName() : getClass().getName()) + data;
    }
}
