/*
 * Swaps the row and column items of the crosstab under the action. execute locates the crosstab
 * adapter of the current report from the request attribute and reaches the editable table through
 * OLAPTableCommandHelper. It then calls rotate on the table. Failures are logged at WARN and never
 * thrown to the caller.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

import javax.servlet.http.HttpServletRequest;

/**
 * Rotates the crosstab the user chose: its row and column items change places in the report.
 */
public class RotateROM2Command extends BaseCommand implements CommandSupportedInterface
{
    private static final String _DEFAULT_CMD_NAME = "Rotate crosstab";

    public RotateROM2Command()
    {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Synchronized on the command instance. A failed cast of a non-crosstab adapter is caught like
     * any other exception and leaves the report unchanged.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        try
        {
            MDTableAdapter tableAdapter =
                (MDTableAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            CitationTable table = new OLAPTableCommandHelper(tableAdapter).getTable();
            // A null table means there is no editable table behind the crosstab, so nothing is
            // rotated.
            if (table != null)
            {
                table.rotate();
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

    private Log _getLog(HttpServletRequest request)
    {
        // Uses the session log when the request is known and the session-free log otherwise, so
        // logging works even without the attribute "request".
        return request != null ? SessionScopeManager.getLog(request, this) : SessionScopeManager.getLogWOSession(this);
    }
}
