package com.ralnoro.solutions.cdc;

import java.io.Serializable;

/**
 * Says that data of one cached source (a table or data name such as "OMR") changed; it travels by
 * value to remote listeners.
 */
public class DataCacheModificationEvent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String dataName;

    /**
     * Leaves dataName null, so getDataName returns null and toString shows "null".
     */
    public DataCacheModificationEvent() {
    }

    public DataCacheModificationEvent(String dataName) {
        this.dataName = dataName;
    }

    /** The name of the cached data that changed. */
    public String getDataName() {
        return dataName;
    }

    public String toString() {
        return "DataCacheModificationEvent[" + dataName + "]";
    }
}
