package com.ralnoro.apps.citation.model.rom2.editor;

import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationSection;
import com.ralnoro.apps.citation.model.rom2.WRSReportUtil;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;

/**
 * Layout settings of sections.
 */
public final class LayoutHelper {

    /**
     * Only static methods; never instantiated.
     */
    private LayoutHelper() {
    }

    /**
     * Gives a new section its starting layout: an empty grid for its elements and, when it has
     * none, the default alignment.
     */
    public static void setNewSectionLayoutDefaults(CitationSection section) {
        // The section must have a layout manager here; unlike the adjust methods, a null one is
        // not skipped and ends in a NullPointerException.
        section.getLayoutManager().initLayoutForNewSection();
        if (section.getAlignment() == null)
            section.setAlignment(WRSReportUtil.DEFAULT_ALIGNMENT);
    }

    /**
     * Before a report is shown or saved: the empty cells the editor keeps in the sections' grids
     * to drop elements into are taken out (each grid keeps only the rows its elements use).
     */
    public static void adjustLayoutBeforeDisplay(SessionScopeManager smgr, Log log, OpenReport openReport) {
        CitationReport report = _report(log, openReport);
        // Either no report is open or reading it failed, which _report has already logged; there
        // is nothing to adjust.
        if (report == null)
            return;
        for (int i = 0; i < report.getSectionCount(); i++) {
            CitationSection section = report.getSection(i);
            // Sections without a layout manager have no grid to shrink and are skipped.
            if (section.getLayoutManager() != null)
                section.getLayoutManager().compact();
        }
    }

    /**
     * After a report is shown or saved, for the editor: every section whose grid has no empty
     * cell gets one empty row at the bottom to drop elements into.
     */
    public static void adjustLayoutAfterDisplay(SessionScopeManager smgr, Log log, OpenReport openReport) {
        CitationReport report = _report(log, openReport);
        if (report == null)
            return;
        for (int i = 0; i < report.getSectionCount(); i++) {
            CitationSection section = report.getSection(i);
            SectionLayoutManager manager = section.getLayoutManager();
            // A row is added only when no empty cell is left, so calling this twice adds at most
            // one row. For example, a grid of 3 full rows gets a 4th, empty row. The returned cell
            // is not used; only the grid's row count grows.
            if (manager != null && new EditorSectionLayoutGrid(section).getSpecialDropZones().isEmpty())
                manager.getNewLayoutPosition(section.getAlignment(), true);
        }
    }

    private static CitationReport _report(Log log, OpenReport openReport) {
        if (openReport == null)
            return null;
        try {
            // Any exception thrown while reading the report is logged as a warning and treated
            // like having no report.
            return openReport.getCitationReport();
        } catch (Exception e) {
            if (log != null)
                log.log(Log.WARN, e);
            return null;
        }
    }
}
