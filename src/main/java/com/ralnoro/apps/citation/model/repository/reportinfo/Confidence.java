package com.ralnoro.apps.citation.model.repository.reportinfo;

/** How sure a report hint is: known to hold, known not to hold, or not known. */
public enum Confidence {
    YES,
    NO,
    UNKNOWN;

    /** @return the constant with the name, or UNKNOWN for null or an unknown name */
    public static Confidence parse(String name) {
        if (name != null) {
            for (Confidence c : values()) {
                // Trimmed and case-insensitive, so " yes " reads as YES.
                if (c.name().equalsIgnoreCase(name.trim())) {
                    return c;
                }
            }
        }
        // Bad input never throws; it simply counts as not known.
        return UNKNOWN;
    }
}
