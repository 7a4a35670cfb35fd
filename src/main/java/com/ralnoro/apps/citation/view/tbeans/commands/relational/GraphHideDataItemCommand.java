/*
 * Hides a data item of a relational graph, picked by a column index of the graph's data model.
 * execute reads the attribute column and checks that it is a valid index. It takes that column's
 * name and hides the first result-set bean of the graph whose label equals the name.
 * getCommandStatus enables the entry only for a CitationGraph element. Every failure is logged at
 * WARN and leaves the graph unchanged.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.relational;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraph;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.TableModel;

/**
 * Hides, in a relational graph, the data item the user chose: the request names the column of
 * the graph's data model (attribute <code>column</code>), and the item is the graph's result item
 * labelled as that column.
 */
public class GraphHideDataItemCommand extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface
{
    private static final String _DEFAULT_CMD_NAME = "Hide graph data item";

    public GraphHideDataItemCommand()
    {
        super(_DEFAULT_CMD_NAME);
    }

    public synchronized void execute(Object arg)
    {
        // The request is used only to choose the log. The adapter search also receives it, and it
        // may be null.
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        try
        {
            GraphAdapter graphAdapter =
                (GraphAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            CitationVisualElement element = CitationAdapterUtils.getROM2Object(graphAdapter);
            TableModel model = graphAdapter.getGraphModelAdapter();
            Object column = getAttribute("column");
            // A non-graph element, a missing data model or a missing column attribute each end the
            // command with no change and no log entry.
            if (!(element instanceof CitationGraph) || model == null || column == null)
            {
                return;
            }
            // Non-numeric text makes parseInt throw NumberFormatException, which is caught and
            // logged below.
            int index = Integer.parseInt(column.toString());
            // Valid indices run from 0 to getColumnCount() - 1. With 3 columns, an index of 3 or
            // -1 returns without a change.
            if (index < 0 || index >= model.getColumnCount())
            {
                return;
            }
            String columnLabel = model.getColumnName(index);
            DataItemBean[] items = element.getResultSetDataItems();
            // Beans are matched by label, not by position. Only the first bean with the column's
            // label is hidden, because the method returns right after.
            for (int i = 0; items != null && i < items.length; i++)
            {
                // A null column name matches no bean, so nothing is hidden.
                if (columnLabel != null && columnLabel.equals(items[i].getLabel()))
                {
                    ((CitationGraph) element).hideItem(items[i]);
                    return;
                }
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
            // Enablement depends on the element type alone. A graph whose columns match no label
            // still shows the entry enabled.
            if (CitationAdapterUtils.getROM2Object(ReportElementActionManager.findReportElementAdapter(filter))
                instanceof CitationGraph)
            {
                return 0;
            }
        }
        catch (Exception e)
        {
            // The request attribute may be null here, and the log helper handles that.
            _getLog((HttpServletRequest) getAttribute("request")).log(Log.WARN, e);
        }
        return 16;
    }

    private Log _getLog(HttpServletRequest request)
    {
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
