package com.ralnoro.apps.citation.model.converter;

import com.ralnoro.report.models.Band;
import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.Section;
import com.ralnoro.report.models.layout.GriddedLayout;

import java.util.Iterator;

/**
 * Brings reports of older releases of the web report application up to the form its report model
 * wrappers expect: the header and footer of each section are laid out on a grid of three columns.
 */
public class WRSVersionConverter extends AbstractVersionConverter {

    public boolean convertReport(SASReport report) {
        if (report == null)
            return false;
        boolean changed = false;
        for (Iterator it = getSections(report).iterator(); it.hasNext();) {
            Section section = (Section) it.next();
            // The header's result is combined with |= into a separate statement, so the footer is
            // still converted after the header has changed the report.
            changed |= gridBand(section.getHeader());
            changed |= gridBand(section.getFooter());
        }
        // The flag is set only when some band changed, so a report already in the new form is not
        // marked for saving.
        if (changed)
            setVersionDirty(report);
        return changed;
    }

    /**
     * Gives a band without a layout a three-column grid. It returns true only in that case.
     */
    private static boolean gridBand(Band band) {
        if (band == null || band.getLayout() instanceof GriddedLayout)
            return false;
        if (band.getLayout() != null)
            return false; // another layout is kept as it is
        GriddedLayout layout = new GriddedLayout();
        layout.setColumns(3);
        band.setLayout(layout);
        return true;
    }
}
