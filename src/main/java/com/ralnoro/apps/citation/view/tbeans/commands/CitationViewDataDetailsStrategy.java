/*
 * Decides whether the data details action is enabled for the report element an action filter
 * points at. getActionStatus resolves the element's adapter through ReportElementActionManager. It
 * enables the action only when the view element is a DataViewElement for which CitationReport
 * returns a business query.
 */
package com.ralnoro.apps.citation.view.tbeans.commands;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.strategies.BaseActionStrategy;
import com.ralnoro.apps.citation.model.rom2.CitationReport;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.report.models.DataViewElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

/**
 * Enables the action that shows the details of an element's data (its data source, filters and
 * ranks) only for an element that shows data from a query.
 */
public class CitationViewDataDetailsStrategy extends BaseActionStrategy
{
    public CitationViewDataDetailsStrategy()
    {
        super();
    }

    /**
     * @return 0 (enabled) when the element under the action is fed by a query, else 16 (disabled)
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
            // A lookup failure is logged and leaves adapter null, so the action falls through to
            // disabled instead of failing the menu.
            SessionScopeManager.getLogWOSession(this).log(Log.ERROR, e);
        }
        // The instanceof test guards the cast and also rejects a null view element.
        if (adapter != null && adapter.getViewElement() instanceof DataViewElement
            && CitationReport.getBusinessQuery((DataViewElement) adapter.getViewElement()) != null)
        {
            return 0;
        }
        return 16;
    }
}
