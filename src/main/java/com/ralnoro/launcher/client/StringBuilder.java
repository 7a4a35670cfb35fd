package com.ralnoro.launcher.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Joins parts with a delimiter, leaving out null and empty parts: with delimiter "/", the parts
 * "HTTP", "host" and null give "HTTP/host".
 */
final class StringBuilder {

    private final List<String> parts = new ArrayList<String>();

    private String delimiter = "";

    private StringBuilder() {
    }

    static StringBuilder getInstance() {
        return new StringBuilder();
    }

    StringBuilder delimiter(final String delimiter) {
        // A null delimiter joins the parts with nothing between them.
        this.delimiter = delimiter == null ? "" : delimiter;
        return this;
    }

    /** Adds the part, unless it is null or empty. */
    StringBuilder add(final String part) {
        if (part != null && part.length() > 0) {
            this.parts.add(part);
        }
        return this;
    }

    String build() {
        // Fully qualified because this class's own name hides java.lang.StringBuilder in this
        // package.
        final java.lang.StringBuilder result = new java.lang.StringBuilder();
        for (int i = 0; i < this.parts.size(); i++) {
            // The delimiter goes only between kept parts, so skipped parts leave no doubled
            // delimiter. No parts at all gives "".
            if (i > 0) {
                result.append(this.delimiter);
            }
            result.append(this.parts.get(i));
        }
        return result.toString();
    }
}
