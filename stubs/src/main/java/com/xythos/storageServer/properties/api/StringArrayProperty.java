/*
 * Stands in for com.xythos.storageServer.properties.api.StringArrayProperty of the Xythos document
 * store API, which no package registry serves. Several string values. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;

/**
 * Several string values.
 */
public class StringArrayProperty extends Property {

    public StringArrayProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    public String[] getStringValues() {
        return (String[]) get();
    }

    public void setStringValues(String[] values, boolean lockForUpdate, Context ctx) throws XythosException {
        set(values, ctx);
    }
}
