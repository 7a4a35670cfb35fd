package com.ralnoro.apps.citation.model.rom2;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASProcessExecutionInterface;
import com.ralnoro.report.models.SASReport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helpers over a whole report object model.
 */
public final class ROMUtils {

    private ROMUtils() {
    }

    /** @return the elements of the report that run a stored process, in document order */
    public static SASProcessExecutionInterface[] getSASProcessElements(SASReport report) {
        return collect(report);
    }

    /** @return the elements under the given one (a view, a section) that run a stored process */
    public static SASProcessExecutionInterface[] getSASProcessElements(ReportElement element) {
        return collect(element);
    }

    public static boolean hasSASProcessElements(SASReport report) {
        // Walks the whole tree even though one match would decide.
        return collect(report).length > 0;
    }

    private static SASProcessExecutionInterface[] collect(ReportElement root) {
        List found = new ArrayList();
        // A null root gives an empty array.
        if (root != null)
            collect(root, found);
        return (SASProcessExecutionInterface[]) found.toArray(new SASProcessExecutionInterface[found.size()]);
    }

    private static void collect(ReportElement element, List found) {
        // Each element is added before its children, so parents precede their descendants; a
        // matching element's children are still searched.
        if (element instanceof SASProcessExecutionInterface)
            found.add(element);
        for (Iterator it = element.getChildren().iterator(); it.hasNext();)
            collect((ReportElement) it.next(), found);
    }
}
