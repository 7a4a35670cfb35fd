package com.ralnoro.apps.citation.model.converter;

import com.ralnoro.report.models.ReportElement;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Base of the converters that bring a report written by an older release up to date. A report a
 * converter changed is marked "version dirty" (an attribute extension of the report, removed before
 * the report is written) so that it can be saved back in its new form.
 */
public abstract class AbstractVersionConverter {

    /** The attribute extension marking a converted, not yet saved report. */
    static final String VERSION_DIRTY = "wrs:versionDirty";

    /**
     * Converts the report in place.
     *
     * @return true if the report was changed
     */
    public abstract boolean convertReport(SASReport report);

    /**
     * Only the exact string "true" counts. A null report, a missing flag or any other value reads
     * as not dirty.
     */
    public static boolean isVersionDirty(SASReport report) {
        return report != null && "true".equals(report.getAttributeExtensions().getProperty(VERSION_DIRTY));
    }

    /**
     * @return true if the report is one of the web report application's own and was converted from
     *         an earlier release since it was read
     */
    public static boolean isVersionUpgradedAsWRSReport(SASReport report) {
        // The dirty check comes first, so a null report gives false before its application name is
        // read.
        return isVersionDirty(report) && "WebReportStudio".equals(report.getApplicationName());
    }

    public static void setVersionDirty(SASReport report) {
        setVersionDirty(report, true);
    }

    /**
     * A null report is ignored. Clearing removes the extension rather than storing "false", so no
     * flag is left on the report.
     */
    public static void setVersionDirty(SASReport report, boolean dirty) {
        if (report == null)
            return;
        if (dirty)
            report.getAttributeExtensions().setProperty(VERSION_DIRTY, "true");
        else
            removeVersionDirtyFlag(report);
    }

    public static void removeVersionDirtyFlag(SASReport report) {
        if (report != null)
            report.getAttributeExtensions().remove(VERSION_DIRTY);
    }

    /** @return every section of the report's view, nested sections after the one holding them */
    public static List getSections(SASReport report) {
        // Never null: a null report, or a report without a view, gives an empty list.
        List sections = new ArrayList();
        View view = report == null ? null : report.getView();
        if (view != null)
            for (Iterator it = view.getSections().iterator(); it.hasNext();)
                collectSections((ReportElement) it.next(), sections);
        return sections;
    }

    /**
     * Pre-order walk: a section is added before the sections nested in it. Other elements are
     * walked through but not added.
     */
    private static void collectSections(ReportElement element, List sections) {
        if (element instanceof Section)
            sections.add(element);
        for (Iterator it = element.getChildren().iterator(); it.hasNext();)
            collectSections((ReportElement) it.next(), sections);
    }
}
