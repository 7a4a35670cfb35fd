package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * What can be done to a data item in a query: how it is used (as a category, as detail values, or
 * aggregated), how it is sorted, and the steps (filters, ranks, navigation) applied to it.
 */
public final class DataItemActionType extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * The three kinds are told apart only by the name prefix USAGE_, SORT_ or STEP_. A new
     * constant needs one of them for isUsage, isSort or isStep to answer true.
     */
    public static final DataItemActionType USAGE_CATEGORY = new DataItemActionType("USAGE_CATEGORY");
    public static final DataItemActionType USAGE_DETAIL = new DataItemActionType("USAGE_DETAIL");
    public static final DataItemActionType USAGE_AGGREGATE = new DataItemActionType("USAGE_AGGREGATE");
    /**
     * SORT_NONE still counts as a sort for isSort, since its name starts with SORT_.
     */
    public static final DataItemActionType SORT_NONE = new DataItemActionType("SORT_NONE");
    public static final DataItemActionType SORT_ASCENDING = new DataItemActionType("SORT_ASCENDING");
    public static final DataItemActionType SORT_DESCENDING = new DataItemActionType("SORT_DESCENDING");
    /**
     * DataItem.setActionSupported can allow these hierarchical sorts for an item computed on a
     * hierarchy's members.
     */
    public static final DataItemActionType SORT_HIERARCHICAL_ASCENDING = new DataItemActionType("SORT_HIERARCHICAL_ASCENDING");
    public static final DataItemActionType SORT_HIERARCHICAL_DESCENDING = new DataItemActionType("SORT_HIERARCHICAL_DESCENDING");
    public static final DataItemActionType STEP_RANK = new DataItemActionType("STEP_RANK");
    public static final DataItemActionType STEP_NAVIGATE = new DataItemActionType("STEP_NAVIGATE");
    public static final DataItemActionType STEP_MEMBER_FILTER = new DataItemActionType("STEP_MEMBER_FILTER");
    public static final DataItemActionType STEP_MEMBER_PROPERTY_FILTER = new DataItemActionType("STEP_MEMBER_PROPERTY_FILTER");
    public static final DataItemActionType STEP_DATABASED_FILTER = new DataItemActionType("STEP_DATABASED_FILTER");
    public static final DataItemActionType STEP_TIME_FILTER = new DataItemActionType("STEP_TIME_FILTER");

    private DataItemActionType(String type) {
        // The text resource for USAGE_CATEGORY is "DataItemActionType.USAGE_CATEGORY.txt".
        super("DataItemActionType." + type + ".txt", type, type);
    }

    protected void registerInstance() {
        // Copy into an array one longer and swap it in. An array already given out keeps its old
        // length and contents.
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
    public static DataItemActionType fromPersistentFormV2(String attrName, String persistentForm) {
        // Only instances of this class are registered in ALL_DEFINED, so the cast holds.
        return (DataItemActionType) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static DataItemActionType consumeValue(AttributesProvider attrsHolder, String attrName, DataItemActionType defaultValue) {
        return (DataItemActionType) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    /** @return whether this is one of the USAGE_ constants */
    public boolean isUsage() {
        // This goes by the persistent form's prefix, so renaming a constant's persistent form can
        // move it out of its group.
        return getPersistentForm().startsWith("USAGE_");
    }

    /** @return whether this is one of the SORT_ constants */
    public boolean isSort() {
        return getPersistentForm().startsWith("SORT_");
    }

    /** @return whether this is one of the STEP_ constants */
    public boolean isStep() {
        return getPersistentForm().startsWith("STEP_");
    }
}
