package com.ralnoro.report.render.models.navigation;

import com.ralnoro.report.models.SASReport;
import com.ralnoro.report.models.View;

/**
 * Counts the sections of the report's view.
 */
public class SectionNavigator implements SectionNavigationInterface
{
    private final SASReport _sasReport;

    public SectionNavigator( SASReport sasReport )
    {
        _sasReport = sasReport;
    }

    /**
     * @return the number of sections of the report's view, 0 when it has no view
     */
    public int getSectionCount()
    {
        View view = _sasReport.getView();
        // A view whose section list is null also counts as having no sections.
        if ( view == null || view.getSections() == null )
            return 0;
        return view.getSections().size();
    }
}
