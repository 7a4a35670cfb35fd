/*
 * Swaps a crosstab category for another hierarchy named by the "switchToHierarchy" request
 * parameter. execute reads the request stored in the command's "request" attribute and finds the
 * table through the report element adapter. It then maps the command's data item onto the table's
 * result-set bean and calls switchOLAPCategory. getCommandStatus and isSupported allow the command
 * for every filter.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.olap.switchHierarchy;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.model.iq.data2.DataItemBean;
import com.ralnoro.apps.citation.model.iq.data2.DataUtils;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.OLAPTableCommandHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.olap.BaseTupleElementCommand;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;

import javax.servlet.http.HttpServletRequest;

class SwitchHierarchyCommand extends BaseTupleElementCommand {

    private static final String _DEFAULT_CMD_NAME = "Switch hierarchy command";

    public static final String SWITCH_TO_HIERARCHY_PARAMETER = "switchToHierarchy";

    SwitchHierarchyCommand() {
        super(_DEFAULT_CMD_NAME);
    }

    /**
     * Any exception, such as a missing or non-MDTable adapter, is logged at 30000 with a fixed
     * message and swallowed, so the table is not switched.
     */
    public final synchronized void execute(Object arg) {
        CitationTable table = null;
        try {
            final HttpServletRequest request = getCurrentHttpRequest();
            final MDTableAdapter tableAdapter = (MDTableAdapter) ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            final OLAPTableCommandHelper tableHelper = new OLAPTableCommandHelper(tableAdapter);
            table = tableHelper.getTable();

            final DataItem originalDataItem = getDataItem();

            final DataItemBean[] dataItemBeans = table.getResultSetDataItems();
            final DataItemBean dataItemBean = DataUtils.findDataItemBean(dataItemBeans, originalDataItem);
            String switchToHierarchy = request.getParameter(SWITCH_TO_HIERARCHY_PARAMETER);
            // Without the parameter the lookups above still run, but the table is left unchanged.
            if (switchToHierarchy != null) {
                table.switchOLAPCategory(dataItemBean, switchToHierarchy);
            }
        } catch (Exception e) {
            _getLog().log(30000, "Unable to locate adapter for category to swap ");
        }
    }

    public int getCommandStatus(final ActionSupportFilter filter) {
    	
    	// Returns 0 for every filter, whatever it holds.
    	final int retval = 0;
        return retval;
    }


    /**
     * Uses the session-bound log when a request attribute is present, otherwise the session-less
     * one.
     */
    private Log _getLog() {
        final HttpServletRequest request = getCurrentHttpRequest();
        if (request != null) {
        	return SessionScopeManager.getLog(request, this);
        } else {
        	return SessionScopeManager.getLogWOSession(this);
        }
    }


    private HttpServletRequest getCurrentHttpRequest() {
        // Relies on the caller having stored the request under "request"; if the attribute is
        // missing, this yields null.
        return (HttpServletRequest) getAttribute("request");
    }

	public boolean isSupported(ActionSupportFilter actionFilter) {
		return true;
	}
}
