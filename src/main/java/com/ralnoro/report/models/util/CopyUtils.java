package com.ralnoro.report.models.util;

import com.ralnoro.report.models.ReportElement;

/**
 * Copies of report elements.
 */
public final class CopyUtils {

    private CopyUtils() {
    }

    /**
     * @return a copy of the element with copies of all its children, belonging to no parent; null
     *         for null
     */
    public static ReportElement copyElement(ReportElement element) {
        // Null is given back rather than thrown, so an optional child can be copied without a
        // check.
        return element == null ? null : element.deepCopy();
    }
}
