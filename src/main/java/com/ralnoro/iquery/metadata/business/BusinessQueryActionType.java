/*
 * Defines the fixed set of actions a whole query can support, as typed constants. Each constant is
 * appended to ALL_DEFINED by registerInstance, and enumeration, fromPersistentFormV2 and
 * consumeValue all search that array, so the constants' declaration order is their enumeration
 * order.
 */
package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * What can be changed on a query as a whole: its result items, filters, totals, sorting and its
 * properties.
 */
public final class BusinessQueryActionType extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * A constant is enumerated and found by lookups only once it is declared here.
     */
    public static final BusinessQueryActionType RESULT_ITEM = new BusinessQueryActionType("RESULT_ITEM");
    public static final BusinessQueryActionType FILTER_ITEM = new BusinessQueryActionType("FILTER_ITEM");
    public static final BusinessQueryActionType TOTAL = new BusinessQueryActionType("TOTAL");
    public static final BusinessQueryActionType SORT_NONE = new BusinessQueryActionType("SORT_NONE");
    public static final BusinessQueryActionType SORT_CRITERIA = new BusinessQueryActionType("SORT_CRITERIA");
    public static final BusinessQueryActionType SORT_ORDER_PRECEDENCE = new BusinessQueryActionType("SORT_ORDER_PRECEDENCE");
    public static final BusinessQueryActionType PROPERTY_EXCLUDE_EMPTY_DATA = new BusinessQueryActionType("PROPERTY_EXCLUDE_EMPTY_DATA");

    private BusinessQueryActionType(String type) {
        // For SORT_NONE, the first argument is "BusinessQueryActionType.SORT_NONE.txt" and the
        // other two are the bare name "SORT_NONE".
        super("BusinessQueryActionType." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // Replaces the array with one a slot longer: with two constants registered, length 2
        // becomes 3 and this constant goes at index 2.
        AbstractEnumerationObject[] grown = new AbstractEnumerationObject[ALL_DEFINED.length + 1];
        System.arraycopy(ALL_DEFINED, 0, grown, 0, ALL_DEFINED.length);
        grown[ALL_DEFINED.length] = this;
        ALL_DEFINED = grown;
    }

    public static Enumeration enumeration() {
        return new AEOEnumerator(ALL_DEFINED);
    }

    /**
     * The siblings of any constant are all of this type's constants.
     */
    public Enumeration enumerateSiblings() {
        return enumeration();
    }

    /**
     * @throws IllegalArgumentException if no constant has the given persistent form
     */
    public static BusinessQueryActionType fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast holds because registerInstance only ever adds instances of this class to
        // ALL_DEFINED.
        return (BusinessQueryActionType) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static BusinessQueryActionType consumeValue(AttributesProvider attrsHolder, String attrName, BusinessQueryActionType defaultValue) {
        return (BusinessQueryActionType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
