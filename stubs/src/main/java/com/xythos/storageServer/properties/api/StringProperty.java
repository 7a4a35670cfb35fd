/*
 * Stands in for com.xythos.storageServer.properties.api.StringProperty of the Xythos document
 * store API, which no package registry serves. A single string value (read with getValue). The
 * store behind it keeps its tree in memory and file contents on disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;


import com.xythos.standin.PropertySlot;

/**
 * A single string value (read with {@link #getValue()}).
 */
public class StringProperty extends Property {

    public StringProperty(PropertyDefinition definition, PropertySlot slot) {
        super(definition, slot);
    }
}
