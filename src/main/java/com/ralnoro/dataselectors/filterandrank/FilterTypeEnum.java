package com.ralnoro.dataselectors.filterandrank;

import java.util.Locale;

/**
 * Whether a step keeps the members whose values meet a condition (filter) or the top or bottom
 * members by value (rank).
 */
public enum FilterTypeEnum {
    FILTER, RANK;

    public String getName() {
        return name();
    }

    public String getLabel(Locale locale) {
        // The label key is "FilterTypeEnum." plus the constant name, so a renamed constant needs a
        // new resource.
        return RB.getStringResource("FilterTypeEnum." + name(), locale);
    }

    /** @return the type of that name, or null */
    public static FilterTypeEnum findType(String name) {
        // A null name ends the loop at once and gives null.
        for (int i = 0; name != null && i < values().length; i++) {
            if (values()[i].name().equals(name))
                return values()[i];
        }
        return null;
    }
}
