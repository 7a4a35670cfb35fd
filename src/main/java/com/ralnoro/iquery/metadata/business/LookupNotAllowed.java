package com.ralnoro.iquery.metadata.business;

import java.io.Serializable;

/**
 * No values are looked up for the item: users type them.
 */
public final class LookupNotAllowed implements Lookup, Serializable {

    private static final long serialVersionUID = 1L;

    public static final LookupNotAllowed INSTANCE = new LookupNotAllowed();

    private LookupNotAllowed() {
    }

    /**
     * Keeps a single instance after deserialization, so checks with == INSTANCE still hold.
     */
    private Object readResolve() {
        return INSTANCE;
    }
}
