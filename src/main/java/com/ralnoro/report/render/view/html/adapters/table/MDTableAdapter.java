/*
 * Crosstab adapter: it gives the style class name for the crosstab and builds the fresh instance
 * that export copies start from.
 */
package com.ralnoro.report.render.view.html.adapters.table;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.ReportSession;

/**
 * Renders a crosstab of OLAP data.
 */
public class MDTableAdapter extends AbstractMDTableAdapter
{
    public MDTableAdapter(String adapterId, ViewElement viewElement, ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    protected String getStyleClass()
    {
        return "reportCrosstab";
    }

    /**
     * newExportToExcelInstance calls this, then copies the bean, data provider and OLAP data set
     * onto the result.
     */
    protected AbstractTableAdapter newInstance(String adapterId)
    {
        return new MDTableAdapter(adapterId, getViewElement(), getReportSession());
    }
}
