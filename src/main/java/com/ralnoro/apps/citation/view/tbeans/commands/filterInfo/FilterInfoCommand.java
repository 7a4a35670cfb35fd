/*
 * Records in the HTTP session which visual element the filter information dialog should describe.
 * execute takes the request from the command's request attribute and resolves the named element of
 * the current report through ReportElementActionManager. It then stores or removes the session
 * attribute. The dialog reads that attribute afterwards, so this command has to run before the
 * dialog's form loads.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.filterInfo;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.VisualElement;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.commands.BaseCommand;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * Command of the "data details" action of a report element. The action opens the filter
 * information dialog (<code>openFilterInfoFromToolbar.do</code>) in its own window, so the
 * command only notes which element the dialog is about: the visual element of the report element
 * the request names is kept in the session attribute {@link #FILTER_INFO_ELEMENT}, where the
 * dialog's form (FilterInfoFormBean) takes it from.
 */
public class FilterInfoCommand extends BaseCommand implements CommandSupportedInterface
{
    /** Session attribute holding the visual element whose filters the dialog shows. */
    public static final String FILTER_INFO_ELEMENT = "filterInfoVisualElement";

    private static final String _DEFAULT_CMD_NAME = "Filter information";

    public FilterInfoCommand()
    {
        super(_DEFAULT_CMD_NAME);
    }

    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = (HttpServletRequest) getAttribute("request");
        // Without a request there is no session to write to, so the command does nothing.
        if (request == null)
        {
            return;
        }
        try
        {
            VisualAdapterInterface adapter = ReportElementActionManager.findReportElementAdapterInCurrentReport(request);
            ViewElement element = adapter == null ? null : adapter.getViewElement();
            // Creates a session if none exists, so the attribute can always be stored.
            HttpSession session = request.getSession(true);
            if (element instanceof VisualElement)
            {
                session.setAttribute(FILTER_INFO_ELEMENT, element);
            }
            else
            {
                // Clearing here keeps the dialog from showing an element chosen by an earlier
                // request when this one names no visual element.
                session.removeAttribute(FILTER_INFO_ELEMENT);
            }
        }
        catch (Exception e)
        {
            // Lookup failures are only logged; the session attribute then keeps whatever it held
            // before.
            SessionScopeManager.getLog(request, this).log(Log.WARN, e);
        }
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return true;
    }
}
