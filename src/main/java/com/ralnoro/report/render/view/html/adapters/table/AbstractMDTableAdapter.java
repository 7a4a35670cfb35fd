package com.ralnoro.report.render.view.html.adapters.table;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * Renders a multidimensional table (crosstab) from an OLAP data set.
 */
public abstract class AbstractMDTableAdapter extends AbstractTableAdapter
{
    /**
     * Set by the caller. An export copy shares this data set; closing the export instance does not
     * clear it on the copy.
     */
    private OLAPDataSetInterface _tableModelAdapter;

    protected AbstractMDTableAdapter(String adapterId, ViewElement viewElement,
                                     ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    /** @return the OLAP data set the crosstab shows, or null before the data is read */
    public OLAPDataSetInterface getTableModelAdapter()
    {
        return _tableModelAdapter;
    }

    public void setTableModelAdapter(OLAPDataSetInterface tableModelAdapter)
    {
        _tableModelAdapter = tableModelAdapter;
    }

    public AbstractTableAdapter newExportToExcelInstance()
        throws com.ralnoro.report.render.ReportRenderException
    {
        // The copy comes from newInstance, so this cast holds only while each subclass returns an
        // adapter of its own class.
        final AbstractMDTableAdapter copy = (AbstractMDTableAdapter) super.newExportToExcelInstance();
        copy._tableModelAdapter = _tableModelAdapter;
        return copy;
    }
}
