/*
 * Adds an isolate action for OLAP citation tables. It builds a member-identifier filter expression
 * from the selected tuple element and applies it to the table view element of the current report.
 * The status check allows the action only for an accessible OLAP citation table, then defers to
 * the inherited isolate status logic. Both paths find the table adapter through
 * ReportElementActionManager, and logging uses a session log only when the command's "request"
 * attribute holds a request.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.filterrank;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapFilterExpressionFactory;
import com.ralnoro.apps.citation.model.iq.data2.filterrank.OlapFilterHelper;
import com.ralnoro.apps.citation.model.rom2.table.CitationTable;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.commands.olap.OLAPTableCommandHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.commands.olap.IsolateMemberCommand;
import com.ralnoro.iquery.metadata.business.DataItem;
import com.ralnoro.iquery.metadata.expr.ExpressionInterface;
import com.ralnoro.report.models.table.Table;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.storage.olap.TupleElementInterface;

import javax.servlet.http.HttpServletRequest;

/**
 * Implements the command <code>ViewTimeIsolateInvocationCommand</code>. This
 * command will extend the isolate command implementation to apply the
 * appropriate filter.
 */

public class ViewTimeIsolateInvocationCommand extends IsolateMemberCommand {

	private static final String _DEFAULT_CMD_NAME = "Isolate data item"; //$NON-NLS-1$

	/**
	 * Instantiates command.
	 */
	public ViewTimeIsolateInvocationCommand() {
		super(_DEFAULT_CMD_NAME);
	}

	/*
	 * @see com.ralnoro.commands.olap.IsolateMemberCommand#execute(java.lang.Object)
	 */
	public void execute(Object obj) {

		try {
			// The request is read from the command's "request" attribute, so that attribute must
			// be set before execute runs.
			HttpServletRequest request = getCurrentHttpRequest();
			MDTableAdapter tableAdapter = (MDTableAdapter) ReportElementActionManager
							.findReportElementAdapterInCurrentReport(request);
			DataItem di = getDataItem();
			TupleElementInterface tupleElement = getTupleElement();
			String tupleElementLabel = tupleElement.getLabel();
			String tupleElementName = tupleElement.getName();
			// The member identifier is built from the tuple element's name and label only; the
			// empty array adds no further parts.
			String[] empty = new String[0];
			ExpressionInterface exp = OlapFilterExpressionFactory
							.newMemberIdentifierExpression(tupleElementName,
											tupleElementLabel, empty);

			// apply the filter
			Table dve = (Table) tableAdapter.getViewElement();
			// Narrows the chosen data item to the member given by exp, applied to the table's view
			// element.
			OlapFilterHelper.isolate(di, exp, dve);
		} catch (Exception e) {
		}
	}

	/*
	 * @see com.ralnoro.commands.olap.IsolateMemberCommand#getCommandStatus(com.ralnoro.actionprovider.ActionSupportFilter)
	 */
	@Override
	public int getCommandStatus(ActionSupportFilter actionSupportFilter) {
		try {
			MDTableAdapter tableAdapter = (MDTableAdapter) ReportElementActionManager
							.findReportElementAdapter(actionSupportFilter);
			OLAPTableCommandHelper tableHelper = new OLAPTableCommandHelper(
							tableAdapter);
			// Returns status 16 at once when the citation element cannot be reached or the table
			// is not OLAP, skipping the inherited check.
			if (!tableHelper.isCitationReportElementAccessible()) {
				return 16;
			}

			CitationTable table = tableHelper.getTable();
			if (!table.isOLAP()) {
				return 16;
			}
		} catch (Exception e) {
			// A failed adapter or table lookup is logged at level 40000, and the status then falls
			// through to the inherited check.
			_getLog()
							.log(
											40000,
											"Unable to determine if action is supported for ISOLATE data item "); //$NON-NLS-1$
		}
		return super.getCommandStatus(actionSupportFilter);
	}

	/**
	 * Get the <code>HttpServletRequest</code> stored in this command's
	 * "request" attribute.
	 * 
	 * @return the HttpServletRequest associated with the current request, or
	 *         null if none is set.
	 */
	private HttpServletRequest getCurrentHttpRequest() {
		return (HttpServletRequest) getAttribute("request");
	}

	/**
	 * @return the session log if a request is available, otherwise a log
	 *         without session
	 */
	protected Log _getLog() {
		HttpServletRequest request = getCurrentHttpRequest();
		// Lets status checks log even when no request has been attached to the command.
		if (request != null) {
			return SessionScopeManager.getLog(request, this);
		}
		return SessionScopeManager.getLogWOSession(this);
	}
}
