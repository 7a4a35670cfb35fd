/*
 * Stands in for com.xythos.storageServer.properties.api.TimestampProperty of the Xythos document
 * store API, which no package registry serves. A single date and time. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;

import java.sql.Timestamp;
import com.xythos.standin.PropertySlot;

/**
 * A single date and time.
 */
public class TimestampProperty extends Property {

    public TimestampProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    public Timestamp getTimestampValue() {
        return (Timestamp) get();
    }

    public void setTimestampValue(Timestamp value, boolean lockForUpdate, Context ctx) throws XythosException {
        set(value, ctx);
    }
}
