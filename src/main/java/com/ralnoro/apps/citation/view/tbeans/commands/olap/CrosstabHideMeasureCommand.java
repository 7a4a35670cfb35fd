/*
 * Removes a measure from an OLAP crosstab: the measure behind the header whose tuple element the
 * command carries. execute locates the crosstab adapter of the current report through the request
 * attribute and gets the editable table from OLAPTableCommandHelper. It turns the tuple element
 * into a query data item and that into a bean of the table's result set, then hides the bean.
 * getCommandStatus decides enablement from the action filter alone. Failures on either path are
 * logged at WARN and not rethrown.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.table.MDTableAdapterHelper;
import com.ralnoro.commands.olap.BaseTupleElementCommand;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

import javax.servlet.http.HttpServletRequest;

/**
 * Hides, in an OLAP crosstab, the measure of the header the user chose (the header's tuple
 * element comes with the request): the measure leaves the rows or columns for the hidden items.
 */
public class CrosstabHideMeasureCommand extends BaseTupleElementCommand
{
    private static final String _DEFAULT_CMD_NAME = "Hide measure";

    public CrosstabHideMeasureCommand()
    {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Synchronized per command instance. Every failure, including a failed cast of the adapter, is
     * logged and leaves the report unchanged.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = getCurrentHttpRequest();
        try
        {
            MDTableAdapter tableAdapter =
                (MDTableAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            // Without an editable table the command stops before any lookup.
            CitationTable table = new OLAPTableCommandHelper(tableAdapter).getTable();
            if (table == null)
            {
                return;
            }
            // The measure is found from the tuple element rather than a level name. An unmatched
            // element yields null, and the command then does nothing.
            DataItem dataItem = new MDTableAdapterHelper(tableAdapter).lookupDataItem(getTupleElement());
            DataItemBean dataItemBean = dataItem == null ? null
                : DataUtils.findDataItemBean(table.getResultSetDataItems(), dataItem);
            // The bean must belong to the table's result-set items. Otherwise nothing is hidden
            // and nothing is logged.
            if (dataItemBean != null)
            {
                table.hide(dataItemBean);
            }
        }
        catch (Exception e)
        {
            _getLog(request).log(Log.WARN, e);
        }
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return true;
    }

    /**
     * @return 0 (enabled) when the crosstab is backed by an editable table, else 16 (disabled)
     */
    public int getCommandStatus(ActionSupportFilter filter)
    {
        try
        {
            // The null check short-circuits, so the helper is never built for a missing adapter. A
            // non-crosstab adapter fails the cast and falls through to the disabled result.
            MDTableAdapter tableAdapter = (MDTableAdapter) ReportElementActionManager.findReportElementAdapter(filter);
            if (tableAdapter != null && new OLAPTableCommandHelper(tableAdapter).isCitationReportElementAccessible())
            {
                return 0;
            }
        }
        catch (Exception e)
        {
            _getLog(getCurrentHttpRequest()).log(Log.WARN, e);
        }
        return 16;
    }

    private HttpServletRequest getCurrentHttpRequest()
    {
        // Null unless the caller stored the request as the attribute "request" before the call.
        return (HttpServletRequest) getAttribute("request");
    }

    private Log _getLog(HttpServletRequest request)
    {
        // Falls back to the session-free log when there is no request, so logging never needs a
        // session.
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
