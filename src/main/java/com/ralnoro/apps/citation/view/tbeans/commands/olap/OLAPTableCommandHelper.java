package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.report.render.view.html.adapters.table.AbstractMDTableAdapter;

/**
 * Gives the commands of an OLAP crosstab the editable table behind the crosstab's adapter.
 */
public class OLAPTableCommandHelper
{
    private final AbstractMDTableAdapter _tableAdapter;

    public OLAPTableCommandHelper(AbstractMDTableAdapter tableAdapter)
    {
        _tableAdapter = tableAdapter;
    }

    /**
     * @return true when the crosstab is backed by an editable table of the open report
     */
    public boolean isCitationReportElementAccessible()
    {
        // Looks the table up afresh on each call; nothing is cached.
        return getTable() != null;
    }

    /**
     * @return the editable table behind the crosstab, or null if it has none
     */
    public CitationTable getTable()
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(_tableAdapter);
        // Any other element, or none, gives null rather than a failed cast.
        return element instanceof CitationTable ? (CitationTable) element : null;
    }
}
