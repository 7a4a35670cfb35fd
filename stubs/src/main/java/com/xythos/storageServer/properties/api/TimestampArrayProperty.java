/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;

import java.sql.Timestamp;
import com.xythos.standin.PropertySlot;

/**
 * Several dates and times.
 */
public class TimestampArrayProperty extends Property {

    public TimestampArrayProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    public Timestamp[] getTimestampValues() {
        return (Timestamp[]) get();
    }

    public void setTimestampValues(Timestamp[] values, boolean lockForUpdate, Context ctx) throws XythosException {
        set(values, ctx);
    }
}
