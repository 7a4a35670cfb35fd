/*
 * Stands in for com.xythos.storageServer.properties.api.TimestampArrayProperty of the Xythos
 * document store API, which no package registry serves. Several dates and times. The store behind
 * it keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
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
