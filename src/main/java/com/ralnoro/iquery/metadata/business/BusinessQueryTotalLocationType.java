package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * Where totals are placed in a result table: after the rows and to the right of the columns, or
 * above the rows and to the left of the columns.
 */
public final class BusinessQueryTotalLocationType extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * The order of these declarations is the order registerInstance appends the constants, and so
     * the order enumeration() returns them in.
     */
    public static final BusinessQueryTotalLocationType TOTAL_ROW_BOTTOM_COLUMN_RIGHT = new BusinessQueryTotalLocationType("TOTAL_ROW_BOTTOM_COLUMN_RIGHT");
    public static final BusinessQueryTotalLocationType TOTAL_TOTAL_ROW_TOP_COLUMN_LEFT = new BusinessQueryTotalLocationType("TOTAL_TOTAL_ROW_TOP_COLUMN_LEFT");

    private BusinessQueryTotalLocationType(String type) {
        // The first argument names the constant's text resource, e.g.
        // "BusinessQueryTotalLocationType.TOTAL_ROW_BOTTOM_COLUMN_RIGHT.txt".
        super("BusinessQueryTotalLocationType." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // The old array is never written to, so an array already handed to an AEOEnumerator keeps
        // the constants it had.
        AbstractEnumerationObject[] grown = new AbstractEnumerationObject[ALL_DEFINED.length + 1];
        System.arraycopy(ALL_DEFINED, 0, grown, 0, ALL_DEFINED.length);
        grown[ALL_DEFINED.length] = this;
        ALL_DEFINED = grown;
    }

    public static Enumeration enumeration() {
        return new AEOEnumerator(ALL_DEFINED);
    }

    public Enumeration enumerateSiblings() {
        return enumeration();
    }

    /**
     * @throws IllegalArgumentException if no constant has the given persistent form
     */
    public static BusinessQueryTotalLocationType fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast holds because ALL_DEFINED only ever receives instances of this class.
        return (BusinessQueryTotalLocationType) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static BusinessQueryTotalLocationType consumeValue(AttributesProvider attrsHolder, String attrName, BusinessQueryTotalLocationType defaultValue) {
        return (BusinessQueryTotalLocationType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
