/*
 * Stands in for com.xythos.storageServer.properties.api.LongProperty of the Xythos document store
 * API, which no package registry serves. A single long value. The store behind it keeps its tree
 * in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;

/**
 * A single long value.
 */
public class LongProperty extends Property {

    public LongProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    /** @return the value; 0 if the property has been deleted */
    public long getLongValue() {
        Long v = (Long) get();
        return v == null ? 0L : v.longValue();
    }

    public void setLongValue(long value, boolean lockForUpdate, Context ctx) throws XythosException {
        set(Long.valueOf(value), ctx);
    }
}
