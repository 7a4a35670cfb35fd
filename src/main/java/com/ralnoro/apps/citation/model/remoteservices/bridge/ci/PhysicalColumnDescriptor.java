package com.ralnoro.apps.citation.model.remoteservices.bridge.ci;

import java.io.Serializable;

/**
 * A column a query exported to customer intelligence can use: its id in the information map,
 * its physical column name and its id in the result set.
 */
public class PhysicalColumnDescriptor implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String _intraModelID;
    private final String _physicalColumnName;
    private final String _resultSetID;

    /**
     * Any of the three ids may be null. They are fixed once built.
     */
    public PhysicalColumnDescriptor(String intraModelID, String physicalColumnName, String resultSetID) {
        _intraModelID = intraModelID;
        _physicalColumnName = physicalColumnName;
        _resultSetID = resultSetID;
    }

    public String getIntraModelID() { return _intraModelID; }

    public String getPhysicalColumnName() { return _physicalColumnName; }

    public String getResultSetID() { return _resultSetID; }

    @Override
    public String toString() {
        // For example, column CUST_ID with model id m1 and result-set id r1 gives "CUST_ID(m1,
        // r1)".
        return _physicalColumnName + "(" + _intraModelID + ", " + _resultSetID + ")";
    }
}
