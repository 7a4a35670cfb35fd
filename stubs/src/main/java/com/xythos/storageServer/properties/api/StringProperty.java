/*
 * Stands in for the Xythos document store API (com.xythos), which no package registry serves.
 * Only the members that the repository service of this program calls are here, written from those
 * callers; the store behind them keeps its tree in memory and file contents on disk (see
 * com.xythos.standin.Store).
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
