package com.ralnoro.solutions.security;

import com.ralnoro.solutions.cdc.BaseDataFactory;
import com.ralnoro.solutions.cdc.BaseDataObject;
import com.ralnoro.solutions.cdc.DataCacheInterface;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * The rows of the cached DataSecurity table, as {@link DataSecurity} objects.
 */
public class DataSecurityFactory extends BaseDataFactory {
    public static final String TABLENAME = "DataSecurity";

    public DataSecurityFactory(DataCacheInterface cache) throws IOException {
        super(cache, TABLENAME);
    }

    /** Every row. */
    public Collection findAll() throws IOException {
        // Empty name and value arrays set no condition, so every row is returned.
        return findByName(new String[0], new String[0]);
    }

    /** The rows of one data security tree. */
    public Collection findByTreeName(String treeName) throws IOException {
        // Names and values pair by position: column TreeName must equal treeName.
        return findByName(new String[] { DataSecurity.TREENAME }, new String[] { treeName });
    }

    /**
     * Makes each row a DataSecurity.
     */
    protected BaseDataObject createDataObject(Map initialState) {
        return new DataSecurity(initialState, this);
    }
}
