package com.ralnoro.iquery.metadata.business;

import java.io.Serializable;

/**
 * The values of a data item are looked up from a data item: its own values ({@link #VALUE}) or
 * another item's.
 */
public final class LookupByDataItem implements Lookup, Serializable {

    private static final long serialVersionUID = 1L;

    /** The item's own distinct values. */
    public static final LookupByDataItem VALUE = new LookupByDataItem(null);

    private final DataItem _valuesItem;

    /**
     * @param valuesItem the item whose values are offered, or null for the item's own
     */
    public LookupByDataItem(DataItem valuesItem) {
        _valuesItem = valuesItem;
    }

    /** @return the item whose values are offered, or null for the item's own */
    public DataItem getValuesItem() {
        return _valuesItem;
    }

    /**
     * Deserializing a lookup of the item's own values gives back VALUE, so comparisons with ==
     * still hold. A lookup of another item stays a separate copy.
     */
    private Object readResolve() {
        return _valuesItem == null ? VALUE : this;
    }
}
