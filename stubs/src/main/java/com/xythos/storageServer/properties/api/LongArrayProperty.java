/*
 * Stands in for com.xythos.storageServer.properties.api.LongArrayProperty of the Xythos document
 * store API, which no package registry serves. Several long values. The store behind it keeps its
 * tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;

/**
 * Several long values.
 */
public class LongArrayProperty extends Property {

    public LongArrayProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    public Long[] getLongValues() {
        return (Long[]) get();
    }

    public void setLongValues(Long[] values, boolean lockForUpdate, Context ctx) throws XythosException {
        set(values, ctx);
    }
}
