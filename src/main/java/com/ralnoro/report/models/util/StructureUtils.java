package com.ralnoro.report.models.util;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.table.Table;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Finds elements in the structure of a report.
 */
public final class StructureUtils {

    private StructureUtils() {
    }

    /**
     * @return the tables of a report (or of any element), at any depth, in document order
     */
    public static List getTables(ReportElement report) {
        List tables = new ArrayList();
        collect(report, Table.class, tables);
        return tables;
    }

    private static void collect(ReportElement element, Class type, List found) {
        // A null element is allowed, so a null report gives an empty list.
        if (element == null)
            return;
        // An element is taken before its children, so an outer table comes before the tables
        // nested in it.
        if (type.isInstance(element))
            found.add(element);
        // Each child is cast to ReportElement.
        for (Iterator i = element.getChildren().iterator(); i.hasNext();)
            collect((ReportElement) i.next(), type, found);
    }
}
