package com.ralnoro.report.render.view.html.adapters.table;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.ReportSession;

/**
 * Renders a listing (relational) table.
 */
public class TableAdapter extends AbstractTableAdapter
{
    public TableAdapter(String adapterId, ViewElement viewElement, ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    protected String getStyleClass()
    {
        return "reportTable";
    }

    protected AbstractTableAdapter newInstance(String adapterId)
    {
        return new TableAdapter(adapterId, getViewElement(), getReportSession());
    }
}
