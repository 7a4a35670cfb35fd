/*
 * Defines the fixed set of filter comparison operators as registered constants, each with the
 * symbol written for it. Constants are appended to ALL_DEFINED through registerInstance, and
 * enumeration and the lookups by persistent form read that array.
 */
package com.ralnoro.iquery.metadata.expr;

import com.ralnoro.iquery.metadata.business.impl.AbstractEnumerationObject;
import com.ralnoro.iquery.metadata.business.impl.AttributesProvider;

import java.util.Enumeration;

/**
 * The operators comparing a value with one or more others in filters, with the symbol of each.
 */
public final class ComparisonOperator extends AbstractEnumerationObject {

    private static final long serialVersionUID = 1L;

    /** Grows by one per constant; declared first so it exists when the constants register. */
    private static AbstractEnumerationObject[] ALL_DEFINED = new AbstractEnumerationObject[0];

    /**
     * Declaration order here is the order the array and its enumerations take; a new operator must
     * be declared below ALL_DEFINED, since a field initialised earlier would run while the array
     * is still null.
     */
    public static final ComparisonOperator EQUAL = new ComparisonOperator("EQUAL", "=");
    public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator("NOT_EQUAL", "<>");
    public static final ComparisonOperator LESS_THAN = new ComparisonOperator("LESS_THAN", "<");
    public static final ComparisonOperator LESS_THAN_OR_EQUAL = new ComparisonOperator("LESS_THAN_OR_EQUAL", "<=");
    public static final ComparisonOperator GREATER_THAN = new ComparisonOperator("GREATER_THAN", ">");
    public static final ComparisonOperator GREATER_THAN_OR_EQUAL = new ComparisonOperator("GREATER_THAN_OR_EQUAL", ">=");
    public static final ComparisonOperator BETWEEN = new ComparisonOperator("BETWEEN", "BETWEEN");
    public static final ComparisonOperator IN = new ComparisonOperator("IN", "IN");
    public static final ComparisonOperator CONTAINS = new ComparisonOperator("CONTAINS", "CONTAINS");
    /**
     * Symbols differ from type names here: BEGINS_WITH is written BEGINS WITH.
     */
    public static final ComparisonOperator BEGINS_WITH = new ComparisonOperator("BEGINS_WITH", "BEGINS WITH");

    private final String _symbol;

    private ComparisonOperator(String type, String symbol) {
        // The type name is passed twice; for EQUAL the first argument is
        // ComparisonOperator.EQUAL.txt.
        super("ComparisonOperator." + type + ".txt", type, type);
        _symbol = symbol;
    }

    protected void registerInstance() {
        // Swaps in a copy one slot longer with this operator last rather than writing into the old
        // array, so an enumerator handed the old array never sees later additions.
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
    public static ComparisonOperator fromPersistentFormV2(String attrName, String persistentForm) {
        // The cast holds because registerInstance only ever adds ComparisonOperator instances.
        return (ComparisonOperator) fromPersistentFormV2(attrName, persistentForm, ALL_DEFINED);
    }

    public static ComparisonOperator consumeValue(AttributesProvider attrsHolder, String attrName, ComparisonOperator defaultValue) {
        return (ComparisonOperator) consumeValue(attrsHolder, attrName, ALL_DEFINED, defaultValue);
    }

    /** @return the operator as written in an expression, such as "<=" */
    public String getSymbol() {
        return _symbol;
    }
}
