package com.ralnoro.apps.citation.view.tbeans.html.export;

import com.ralnoro.servlet.tbeans.dataselectors.export.html.ExportSelector;

/**
 * The export dialog of a graph element of a report: the data selectors' export dialog (output
 * type, rows, formatting). The export command gives it the action provider of the element it
 * exports (setActionProvider) before showing it.
 */
public class ExportReportGraphSelector extends ExportSelector
{
    public ExportReportGraphSelector()
    {
        super();
    }

    /**
     * The id names the dialog component; the no-argument form leaves the id to ExportSelector.
     */
    public ExportReportGraphSelector(String id)
    {
        super(id);
    }
}
