/*
 * Stands in for com.xythos.storageServer.properties.api.BooleanArrayProperty of the Xythos
 * document store API, which no package registry serves. Several boolean values. The store behind
 * it keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;

/**
 * Several boolean values.
 */
public class BooleanArrayProperty extends Property {

    public BooleanArrayProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    public Boolean[] getBooleanValues() {
        return (Boolean[]) get();
    }

    public void setBooleanValues(Boolean[] values, boolean lockForUpdate, Context ctx) throws XythosException {
        set(values, ctx);
    }
}
