package com.ralnoro.solutions.security;

import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.DataFactoryInterface;

import java.util.Map;

/**
 * A row of the cached DataSecurity table: a data security tree restricts a column of a table,
 * whose values are of the given type.
 */
public class DataSecurity extends BaseDataObject {
    private static final long serialVersionUID = 1L;

    /**
     * Column keys of the cached table; each getter reads its value by this name.
     */
    public static final String TREENAME = "TreeName";
    public static final String TABLENAME = "TableName";
    public static final String COLUMNNAME = "ColumnName";
    public static final String VALUETYPE = "ValueType";

    public DataSecurity(Map initialState, DataFactoryInterface factory) {
        super(initialState, factory);
    }

    /**
     * Each getter casts to String, so a cell holding another type throws ClassCastException.
     */
    public String getTreeName() {
        return (String) _getData(TREENAME);
    }

    public String getTableName() {
        return (String) _getData(TABLENAME);
    }

    public String getColumnName() {
        return (String) _getData(COLUMNNAME);
    }

    public String getValueType() {
        return (String) _getData(VALUETYPE);
    }
}
