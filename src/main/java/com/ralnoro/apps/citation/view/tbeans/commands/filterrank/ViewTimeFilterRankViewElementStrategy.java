/*
 * Decides whether the filter and rank action is enabled for a whole report element.
 * getActionStatus resolves the element's adapter through the action filter. It passes only when
 * the adapter is an MDTableAdapter and CitationReport gives a DataSelection as the element's
 * business query.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.filterrank;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.iquery.metadata.business.DataSelection;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

/**
 * Enables the filter and rank action of a whole report element (the element's menu) only when the
 * element's data comes from a data selection, which is what filters and ranks are applied to, and
 * the element is a crosstab: the filter and rank dialog (launchFilterRank.do) works on a
 * crosstab's OLAP data set only, whose filters it lists and clears.
 */
public class ViewTimeFilterRankViewElementStrategy extends BaseActionStrategy
{
    public ViewTimeFilterRankViewElementStrategy()
    {
        super();
    }

    /**
     * @return 0 (enabled) when the element under the action is a crosstab with a data selection,
     *         else 16 (disabled)
     */
    public int getActionStatus(BaseAction action, ActionSupportFilter filter)
    {
        VisualAdapterInterface adapter = null;
        try
        {
            adapter = ReportElementActionManager.findReportElementAdapter(filter);
        }
        catch (Exception e)
        {
            // A lookup failure is logged and leaves adapter null, which the next test turns into
            // disabled.
            SessionScopeManager.getLogWOSession(this).log(Log.ERROR, e);
        }
        // The instanceof test also rejects a null adapter, so a non-crosstab element or a failed
        // lookup disables the action before the query is looked at.
        if (!(adapter instanceof MDTableAdapter))
        {
            return 16;
        }
        ViewElement viewElement = adapter.getViewElement();
        // A query that is not a DataSelection, or no query at all, disables the action even on a
        // crosstab.
        if (viewElement instanceof DataViewElement
            && CitationReport.getBusinessQuery((DataViewElement) viewElement) instanceof DataSelection)
        {
            return 0;
        }
        return 16;
    }
}
