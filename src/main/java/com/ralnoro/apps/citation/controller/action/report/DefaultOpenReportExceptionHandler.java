/*
 * Decides where a request goes after a report fails to open. Every failure is logged first, and
 * then either the repair confirmation page or the error path is chosen. The confirmation path
 * depends on the mapping defining "confirmRepair"; without it, even a repairable failure takes the
 * error path. Subclasses can override getBaseLocation and prepareRepairConfirmedLocation to change
 * either destination.
 */
package com.ralnoro.apps.citation.controller.action.report;

import com.ralnoro.apps.citation.model.repository.adapter.CitationUrl;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.util.servlet.RequestMemento;
import com.ralnoro.apps.citation.view.beans.reportmanagement.ORMException;
import com.ralnoro.apps.citation.view.beans.reportmanagement.OpenReport;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The usual handling of a failed report open. When the report could be opened after a repair of
 * its unresolved references, the user is asked to confirm the repair: the request is kept (with
 * {@link #REPAIR_AUTHORIZED_PARM} added) under {@link #REPAIR_CONFIRMED_LOCATION_KEY} and the
 * mapping's "confirmRepair" forward is shown. Otherwise the reason is added to the errors and the
 * user goes to the base location ({@link #getBaseLocation}).
 */
public class DefaultOpenReportExceptionHandler implements OpenReportExceptionHandlerInterface {

    /** Request attribute holding the {@link RequestMemento} to replay once the repair is confirmed. */
    public static final String REPAIR_CONFIRMED_LOCATION_KEY =
        "com.ralnoro.apps.citation.controller.action.report.REPAIR_CONFIRMED_LOCATION";

    /** Request parameter that authorizes the repair of the report being opened. */
    public static final String REPAIR_AUTHORIZED_PARM = "repairAuthorized";

    public ActionForward processOpenException(ORMException exc, CitationUrl reportUrl, OpenReport report,
            HttpServletRequest request, ActionMapping mapping, ActionErrors errors) {
        // The failure is logged before any branch, so it is recorded even when a repair is
        // offered.
        SessionScopeManager.getLog(request, this).log(Log.ERROR, exc);
        if (exc.getReasonCode() == ORMException.OPEN_FAILED_UNRESOLVABLE_REFERENCES_FOUND) {
            ActionForward confirm = mapping.findForward("confirmRepair");
            // A mapping without "confirmRepair" falls through to the error message below.
            if (confirm != null) {
                request.setAttribute(REPAIR_CONFIRMED_LOCATION_KEY, prepareRepairConfirmedLocation(request));
                return confirm;
            }
        }
        // In the Struts ActionMessage API, the false flag shows the reason string as literal text
        // instead of looking it up as a resource key.
        errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(exc.getReasonStr(), false));
        return getBaseLocation(report, request, mapping, errors);
    }

    /** @return where the user goes after a failed open: the "welcome" forward, else the input */
    protected ActionForward getBaseLocation(OpenReport report, HttpServletRequest request, ActionMapping mapping,
            ActionErrors errors) {
        ActionForward forward = mapping.findForward("welcome");
        // When the mapping has no "welcome" forward, the user returns to the action's input page.
        return forward != null ? forward : mapping.getInputForward();
    }

    /** @return the current request, with the repair authorized, to replay once the user confirms */
    protected RequestMemento prepareRepairConfirmedLocation(HttpServletRequest request) {
        RequestMemento rval = new RequestMemento(request);
        Map parms = rval.getParameterMap();
        // A memento with no parameter map gets a new one, so the repair flag is always added.
        if (parms == null) {
            parms = new HashMap();
            rval.setParameterMap(parms);
        }
        parms.put(REPAIR_AUTHORIZED_PARM, "true");
        return rval;
    }
}
