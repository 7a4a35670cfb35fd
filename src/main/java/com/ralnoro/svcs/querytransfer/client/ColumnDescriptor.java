package com.ralnoro.svcs.querytransfer.client;

import java.io.Serializable;

/** A column of the exported query: its id in the model, physical column name and result set id. */
public class ColumnDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * All three fields are final and set only by the constructor, so a descriptor never changes
     * once built; null values are kept as given.
     */
    private final String intraModelID;
    private final String physColumnName;
    private final String resultSetID;

    public ColumnDescriptor(String intraModelID, String physColumnName, String resultSetID) {
        this.intraModelID = intraModelID;
        this.physColumnName = physColumnName;
        this.resultSetID = resultSetID;
    }

    public String getIntraModelID() {
        return intraModelID;
    }

    public String getPhysColumnName() {
        return physColumnName;
    }

    public String getResultSetID() {
        return resultSetID;
    }
}
