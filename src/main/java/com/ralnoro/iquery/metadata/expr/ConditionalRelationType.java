/*
 * Defines the two ways of joining conditions, AND and OR, as registered constants kept in
 * ALL_DEFINED, over which enumeration and the lookups by persistent form work.
 */
package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * How two conditions are joined in a compound filter.
 */
public final class ConditionalRelationType extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * Once both are built, ALL_DEFINED holds AND then OR, the order enumeration() gives.
     */
    public static final ConditionalRelationType AND = new ConditionalRelationType("AND");
    public static final ConditionalRelationType OR = new ConditionalRelationType("OR");

    private ConditionalRelationType(String type) {
        // For OR the first argument is ConditionalRelationType.OR.txt; the type name fills the
        // other two.
        super("ConditionalRelationType." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // Replaces the array with a grown copy instead of writing into it, so an enumeration made
        // before a registration keeps the array it had.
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
    public static ConditionalRelationType fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast holds since only this class's instances are appended to ALL_DEFINED.
        return (ConditionalRelationType) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static ConditionalRelationType consumeValue(AttributesProvider attrsHolder, String attrName, ConditionalRelationType defaultValue) {
        return (ConditionalRelationType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
