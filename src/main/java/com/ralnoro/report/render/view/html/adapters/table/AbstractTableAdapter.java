package com.ralnoro.report.render.view.html.adapters.table;

import java.util.ArrayList;
import java.util.List;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.ReportRenderException;
import com.ralnoro.report.render.data.provider.DataProvider;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;

/**
 * Renders a table element. The data provider feeds the table's bean; an export instance is a
 * copy of the adapter for writing the table to a spreadsheet, released with
 * {@link #closeExportToExcelInstance(AbstractTableAdapter)}.
 */
public abstract class AbstractTableAdapter extends AbstractTransformationBeanAdapter
{
    private DataProvider _dataProvider;
    private boolean _exportInstance;
    private boolean _closed;

    protected AbstractTableAdapter(String adapterId, ViewElement viewElement,
                                   ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    /**
     * @throws ReportRenderException if the adapter is an export instance already closed
     */
    public DataProvider getDataProvider() throws ReportRenderException
    {
        if (_closed)
        {
            throw new ReportRenderException("The export instance of " + getAdapterId() + " is closed");
        }
        return _dataProvider;
    }

    public void setDataProvider(DataProvider dataProvider)
    {
        _dataProvider = dataProvider;
    }

    /** @return the report-link actions of the table: its element's action, if it has one */
    public List prepareReportLinkActions()
    {
        final List actions = new ArrayList(1);
        final ViewElement element = getViewElement();
        if (element.containsAction() && element.getAction() != null)
        {
            actions.add(element.getAction());
        }
        return actions;
    }

    /** Makes an unattached copy of this adapter with the given id. */
    protected abstract AbstractTableAdapter newInstance(String adapterId);

    /**
     * @return a copy of this adapter for an export, sharing its element, bean and data
     * @throws ReportRenderException if this adapter is itself a closed export instance
     */
    public AbstractTableAdapter newExportToExcelInstance() throws ReportRenderException
    {
        final AbstractTableAdapter copy = newInstance(getAdapterId() + "_export");
        copy.setTransformationBean(getTransformationBean());
        copy._dataProvider = getDataProvider();
        copy._exportInstance = true;
        return copy;
    }

    public boolean isExportInstance()
    {
        return _exportInstance;
    }

    /**
     * Releases an export instance; the data it shares with the live adapter stays open. Null and
     * live adapters are left alone.
     */
    public static void closeExportToExcelInstance(AbstractTableAdapter exportInstance)
    {
        if (exportInstance == null || !exportInstance._exportInstance)
        {
            return;
        }
        exportInstance._closed = true;
        exportInstance._dataProvider = null;
        exportInstance.setTransformationBean(null);
    }
}
