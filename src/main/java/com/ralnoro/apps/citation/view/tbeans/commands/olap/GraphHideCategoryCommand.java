/*
 * Hides one item of an OLAP graph, either a measure or a category. execute resolves the graph
 * adapter of the current report and requires its report element to be a CitationGraph. It then
 * turns the chosen header into a query data item. When the command carries a tuple element, the
 * lookup goes by that element. Otherwise it goes by the level's unique name, searched in the
 * business query of the graph's view element together with its graph model. The data item is
 * matched to a bean of the graph's result set, and that bean is hidden. getCommandStatus enables
 * the entry for any graph element.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.graph.OLAPGraphAdapterHelper;
import com.ralnoro.commands.olap.BaseTupleElementCommand;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.storage.iquery.BusinessQueryToOLAPDataSetAdapter;

import javax.servlet.http.HttpServletRequest;

/**
 * Hides, in an OLAP graph, the item the user chose: a measure (its tuple element comes with the
 * request) or a category (the unique name of its level comes with the request).
 */
public class GraphHideCategoryCommand extends BaseTupleElementCommand
{
    private static final String _DEFAULT_CMD_NAME = "Hide graph item";

    public GraphHideCategoryCommand()
    {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Synchronized on the instance. Every exception, including a failed cast of the adapter or of
     * its view element, is logged at WARN and leaves the graph as it was.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = getCurrentHttpRequest();
        try
        {
            OLAPGraphAdapter graphAdapter =
                (OLAPGraphAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            CitationVisualElement element = CitationAdapterUtils.getROM2Object(graphAdapter);
            // instanceof is false for null too, so a missing element and a non-graph element both
            // end the command without a change.
            if (!(element instanceof CitationGraph))
            {
                return;
            }
            CitationGraph graph = (CitationGraph) element;
            DataItem dataItem;
            // The tuple element picks the path: if it is present the measure lookup is used, if it
            // is absent the category is found by level name.
            if (getTupleElement() != null)
            {
                dataItem = new OLAPGraphAdapterHelper(graphAdapter).lookupDataItem(getTupleElement());
            }
            else
            {
                // This path needs the element's business query. A view element that is not a
                // DataViewElement fails the cast and ends in the catch block.
                dataItem = BusinessQueryToOLAPDataSetAdapter.findDataItem(
                    CitationReport.getBusinessQuery((DataViewElement) graphAdapter.getViewElement()),
                    graphAdapter.getGraphModelAdapter(), getUniqueLevelName(), 3);
            }
            // Either lookup may return null. Then no bean is searched for and nothing is hidden.
            DataItemBean dataItemBean = dataItem == null ? null
                : DataUtils.findDataItemBean(graph.getResultSetDataItems(), dataItem);
            if (dataItemBean != null)
            {
                graph.hideItem(dataItemBean);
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
     * @return 0 (enabled) when the graph can be edited, else 16 (disabled)
     */
    public int getCommandStatus(ActionSupportFilter filter)
    {
        try
        {
            // Enablement depends only on the element type. Any CitationGraph enables the entry,
            // even when execute would later find nothing to hide.
            if (CitationAdapterUtils.getROM2Object(ReportElementActionManager.findReportElementAdapter(filter))
                instanceof CitationGraph)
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
        // Null unless the caller set the attribute "request" on the command.
        return (HttpServletRequest) getAttribute("request");
    }

    private Log _getLog(HttpServletRequest request)
    {
        // With no request the session-free log is used, so the catch blocks can still log.
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
