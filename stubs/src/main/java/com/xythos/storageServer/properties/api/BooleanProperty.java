/*
 * Stands in for com.xythos.storageServer.properties.api.BooleanProperty of the Xythos document
 * store API, which no package registry serves. A single boolean value. The store behind it keeps
 * its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;

/**
 * A single boolean value.
 */
public class BooleanProperty extends Property {

    public BooleanProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }

    /** @return the value; false if the property has been deleted */
    public boolean getBooleanValue() {
        Boolean v = (Boolean) get();
        return v != null && v.booleanValue();
    }

    public void setBooleanValue(boolean value, boolean lockForUpdate, Context ctx) throws XythosException {
        set(Boolean.valueOf(value), ctx);
    }
}
