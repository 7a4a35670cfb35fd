package com.ralnoro.iquery.metadata.business;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The boolean properties of a query, each with the value a query has until it is set.
 */
public final class BusinessQueryProperty extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * All three start false in a query that never set them. Each constant appends itself, so
     * enumeration order is declaration order.
     */
    public static final BusinessQueryProperty EXCLUDE_EMPTY_DATA = new BusinessQueryProperty("EXCLUDE_EMPTY_DATA", false);
    public static final BusinessQueryProperty RETURN_DISTINCT_VALUES = new BusinessQueryProperty("RETURN_DISTINCT_VALUES", false);
    public static final BusinessQueryProperty RETURN_UNFORMATTED_DATA = new BusinessQueryProperty("RETURN_UNFORMATTED_DATA", false);

    private final boolean _defaultValue;

    private BusinessQueryProperty(String type, boolean defaultValue) {
        // For EXCLUDE_EMPTY_DATA the first argument is
        // "BusinessQueryProperty.EXCLUDE_EMPTY_DATA.txt".
        super("BusinessQueryProperty." + type + ".txt", type, type);
        // This is assigned only after the superclass constructor returns, so code run from that
        // constructor would read false here.
        _defaultValue = defaultValue;
    }

    protected void registerInstance() {
        // A new, one-longer array replaces the old one rather than writing into it, so an
        // enumerator already holding the old array never sees it change.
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
    public static BusinessQueryProperty fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast cannot fail, because only instances of this final class are ever put in
        // ALL_DEFINED.
        return (BusinessQueryProperty) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static BusinessQueryProperty consumeValue(AttributesProvider attrsHolder, String attrName, BusinessQueryProperty defaultValue) {
        return (BusinessQueryProperty) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    /** @return the value of the property in a query where it was never set */
    public boolean getDefaultValue() {
        return _defaultValue;
    }
}
