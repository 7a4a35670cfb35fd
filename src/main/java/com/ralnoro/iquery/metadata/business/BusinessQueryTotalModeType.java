package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * How totals of an OLAP query are computed: from the values shown (after filters) or from the
 * cube's own aggregates.
 */
public final class BusinessQueryTotalModeType extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * Declaration order is registration order: VISUAL_VALUES is enumerated first.
     */
    public static final BusinessQueryTotalModeType VISUAL_VALUES = new BusinessQueryTotalModeType("VISUAL_VALUES");
    public static final BusinessQueryTotalModeType CUBE_VALUES = new BusinessQueryTotalModeType("CUBE_VALUES");

    private BusinessQueryTotalModeType(String type) {
        // For CUBE_VALUES the text resource is "BusinessQueryTotalModeType.CUBE_VALUES.txt".
        super("BusinessQueryTotalModeType." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // A new array one longer replaces the old one. The old array stays as it was, e.g. length
        // 1 while the second constant registers.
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
    public static BusinessQueryTotalModeType fromPersistentFormV2(String attrName, String persistentForm) {
        // Only instances of this class are in ALL_DEFINED, so the cast cannot fail on a match.
        return (BusinessQueryTotalModeType) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static BusinessQueryTotalModeType consumeValue(AttributesProvider attrsHolder, String attrName, BusinessQueryTotalModeType defaultValue) {
        return (BusinessQueryTotalModeType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }
}
