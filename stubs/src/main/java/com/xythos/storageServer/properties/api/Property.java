/*
 * Stands in for com.xythos.storageServer.properties.api.Property of the Xythos document store API,
 * which no package registry serves. A property value of an entry (or file version), read and
 * changed through this object. The store behind it keeps its tree in memory and file contents on
 * disk (com.xythos.standin.Store).
 */
package com.xythos.storageServer.properties.api;

import com.xythos.common.api.XythosException;
import com.xythos.security.api.Context;
import com.xythos.standin.PropertySlot;
import com.xythos.standin.Values;

/**
 * A property value of an entry (or file version), read and changed through this object. The
 * boolean argument of the setters asks for the property to be locked for update; any change takes
 * the store's write lock for the context anyway.
 */
public abstract class Property {

    private final PropertyDefinition definition;

    private final PropertySlot slot;

    protected Property(PropertyDefinition definition, PropertySlot slot) {
        this.definition = definition;
        this.slot = slot;
    }

    /** Makes the view of the given type of a stored value. */
    public static Property of(PropertyDefinition definition, PropertySlot slot) {
        switch (definition.getDataType()) {
        case Values.STRING_ARRAY: return new StringArrayProperty(definition, slot);
        case Values.LONG: return new LongProperty(definition, slot);
        case Values.LONG_ARRAY: return new LongArrayProperty(definition, slot);
        case Values.TIMESTAMP: return new TimestampProperty(definition, slot);
        case Values.TIMESTAMP_ARRAY: return new TimestampArrayProperty(definition, slot);
        case Values.BOOLEAN: return new BooleanProperty(definition, slot);
        case Values.BOOLEAN_ARRAY: return new BooleanArrayProperty(definition, slot);
        default: return new StringProperty(definition, slot);
        }
    }

    /** The property's name (without namespace). */
    public String getName() {
        return definition.getName();
    }

    public PropertyDefinition getDefinition() {
        return definition;
    }

    /**
     * @return the value as text (timestamps in ISO 8601, array elements joined with ","), or null
     *         if the property has been deleted
     */
    public String getValue() {
        return Values.toText(slot.get());
    }

    /** Sets the value from its text form (see {@link #getValue()}). */
    public void setPropertyValue(String value, boolean lockForUpdate, Context ctx) throws XythosException {
        set(Values.fromText(definition.getDataType(), value), ctx);
    }

    protected Object get() {
        return slot.get();
    }

    protected void set(Object value, Context ctx) throws XythosException {
        Values.check(definition.getDataType(), value);
        slot.set(ctx, value);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + definition.getNamespace() + " " + getName() + "=" + getValue() + "]";
    }
}
