package com.ralnoro.dataselectors.filterandrank;

import com.ralnoro.iquery.metadata.expr.ComparisonOperator;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The comparisons a filter makes between a member's value and the filter value.
 */
public enum FilterOperatorEnum {
    /**
     * Each constant wraps one ComparisonOperator, and findType(ComparisonOperator) maps back to
     * the first constant that wraps it. Keep them one to one.
     */
    EQUAL(ComparisonOperator.EQUAL),
    NOT_EQUAL(ComparisonOperator.NOT_EQUAL),
    GREATER_THAN(ComparisonOperator.GREATER_THAN),
    GREATER_THAN_OR_EQUAL(ComparisonOperator.GREATER_THAN_OR_EQUAL),
    LESS_THAN(ComparisonOperator.LESS_THAN),
    LESS_THAN_OR_EQUAL(ComparisonOperator.LESS_THAN_OR_EQUAL);

    private final ComparisonOperator operator;

    private FilterOperatorEnum(ComparisonOperator operator) {
        this.operator = operator;
    }

    public String getName() {
        return name();
    }

    public ComparisonOperator getOperator() {
        return operator;
    }

    public String getLabel(Locale locale) {
        // The label key is "FilterOperatorEnum." plus the constant name, so renaming a constant
        // needs a new resource.
        return RB.getStringResource("FilterOperatorEnum." + name(), locale);
    }

    /** @return the operators in the order they are offered */
    public static List getTypes() {
        return Arrays.asList(values());
    }

    /** @return the operator of that name, or null */
    public static FilterOperatorEnum findType(String name) {
        // A null name ends the loop at once and gives null.
        for (int i = 0; name != null && i < values().length; i++) {
            if (values()[i].name().equals(name))
                return values()[i];
        }
        return null;
    }

    /** @return the operator making that comparison, or null */
    public static FilterOperatorEnum findType(ComparisonOperator operator) {
        for (int i = 0; i < values().length; i++) {
            // The operators are compared with ==, so only the same instance matches; no match
            // gives null.
            if (values()[i].operator == operator)
                return values()[i];
        }
        return null;
    }
}
