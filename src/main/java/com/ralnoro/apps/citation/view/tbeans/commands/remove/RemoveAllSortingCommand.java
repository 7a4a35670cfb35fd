/*
 * Clears every sort of the report element under the action. execute finds the adapter of the
 * current report through the request attribute, gets its report element and calls
 * removeAllSorting. getCommandStatus asks hasSomeSorting on the element the filter points to, so
 * the entry is disabled when there is nothing to clear. Both paths log any exception at WARN and
 * do not rethrow it.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.remove;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandStatusInterface;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Removes every sort of the report element the action was chosen on. The action is enabled only
 * while the element has some sorting.
 */
public class RemoveAllSortingCommand extends BaseCommand implements CommandSupportedInterface, CommandStatusInterface
{
    private static final String _DEFAULT_CMD_NAME = "Remove all sorting";

    public RemoveAllSortingCommand()
    {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Synchronized on the command instance. Unlike the table and graph commands, no element type
     * is required, so any element with sorting can be cleared.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        try
        {
            VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            CitationVisualElement element = CitationAdapterUtils.getROM2Object(adapter);
            // A null element ends the command without a change.
            if (element != null)
            {
                element.removeAllSorting();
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
     * @return 0 (enabled) when the element has some sorting, else 16 (disabled)
     */
    public int getCommandStatus(ActionSupportFilter filter)
    {
        try
        {
            CitationVisualElement element =
                CitationAdapterUtils.getROM2Object(ReportElementActionManager.findReportElementAdapter(filter));
            // A missing element counts as having no sorting, so the entry is disabled.
            if (element != null && element.hasSomeSorting())
            {
                return 0;
            }
        }
        catch (Exception e)
        {
            // The request may be null here, and the log helper then uses the session-free log.
            _getLog((HttpServletRequest) getAttribute("request")).log(Log.WARN, e);
        }
        return 16;
    }

    private Log _getLog(HttpServletRequest request)
    {
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
