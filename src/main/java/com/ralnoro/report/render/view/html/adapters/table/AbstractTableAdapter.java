package com.ralnoro.report.render.view.html.adapters.table;

import java.util.ArrayList;
import java.util.List;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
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
    /**
     * Handed to export copies as is; each copy holds the same provider as the live adapter.
     */
    private DataProvider _dataProvider;
    private boolean _exportInstance;
    /**
     * Set only by closeExportToExcelInstance, so only export instances ever close; once it is set,
     * getDataProvider throws.
     */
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
        // Reading through getDataProvider, as newExportToExcelInstance does, also fails on a
        // closed export.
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

    /** The action type of the report link of a table's data cells. */
    public static final String REPORT_LINK_ACTION = "REPORT_LINK_ACTION";

    /** The hidden attribute of a report-link action that holds its report-model action. */
    public static final String ROM_ACTION_KEY = "com.ralnoro.apps.citation.ROM_ACTION_KEY";

    /**
     * @return the report-link actions of the table's data cells: an action carrying its
     *         element's action (the viewer labels it and makes its link), if the element has one
     */
    public List prepareReportLinkActions()
    {
        // The list is never null; it is empty when the element has no action and holds at most one
        // action.
        final List actions = new ArrayList(1);
        final ViewElement element = getViewElement();
        // Both checks are needed: an element can report an action yet hold none.
        if (element.containsAction() && element.getAction() != null)
        {
            final AbstractAction romAction = element.getAction();
            final HttpAction action = new HttpAction();
            action.setActionType(REPORT_LINK_ACTION);
            // The report-model action travels inside the HTTP action under this key, as a hidden
            // attribute with the supplemental properties set below.
            action.putValue(ROM_ACTION_KEY, romAction);
            final AttributeDescriptorInterface romDescriptor = action.getAttributeDescriptor(ROM_ACTION_KEY);
            romDescriptor.setVisible(false);
            romDescriptor.setSupplementalProperty(BaseAction.DYNAMIC, Boolean.FALSE);
            romDescriptor.setSupplementalProperty(BaseAction.CUSTOM, Boolean.TRUE);
            actions.add(action);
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
        // The id gets a suffix, for example "t1" becomes "t1_export". The copy shares the bean and
        // provider; nothing is duplicated.
        final AbstractTableAdapter copy = newInstance(getAdapterId() + "_export");
        copy.setTransformationBean(getTransformationBean());
        // Read through the getter, so copying from a closed export instance throws instead of
        // copying nothing.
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
        // A live adapter is never closed here, so its provider and bean stay set.
        if (exportInstance == null || !exportInstance._exportInstance)
        {
            return;
        }
        exportInstance._closed = true;
        // Only the copy's references are dropped; the shared provider and bean are not closed.
        exportInstance._dataProvider = null;
        exportInstance.setTransformationBean(null);
    }
}
