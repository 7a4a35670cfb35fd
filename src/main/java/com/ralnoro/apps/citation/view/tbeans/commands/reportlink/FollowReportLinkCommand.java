/*
 * Resolves a report link that the user activated on a rendered element into a new action aimed at
 * the link's destination. execute takes the current request and response and hands them to a fresh
 * FollowReportLinkCommandHelper. The process methods, one per kind of link, each build their own
 * helper and ask it to resolve the link against the element's adapter and its linked viewer. Every
 * helper is built from the same report link action and from this command, and those two fields are
 * the only state the calls share.
 */
package com.ralnoro.apps.citation.view.tbeans.commands.reportlink;

import com.ralnoro.actionprovider.ActionSupportFilter;
import com.ralnoro.actionprovider.CommandSupportedInterface;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProviderViewInterface;
import com.ralnoro.apps.citation.model.report.service.reportlinking.AreaCoordinates;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.commands.BaseCommand;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Follows a report link of a report element when the user activates it (the link's action runs
 * this command with the request and response as attributes "request" and "response"). The
 * {@link FollowReportLinkCommandHelper} finds the kind of link; each kind is resolved into a new
 * action pointing at the destination, which the helper leaves on the request as the forward to
 * take after the command. The viewer the link is resolved against is the element's
 * transformation bean, or the chart of a graph, when it is an action provider viewer.
 */
public class FollowReportLinkCommand extends BaseCommand
    implements FollowReportLinkCommandInterface, CommandSupportedInterface
{
    private static final String _DEFAULT_CMD_NAME = "Follow report link";

    /**
     * The report link action being followed; it seeds every helper, and a null value makes
     * isSupported report false.
     */
    private final AbstractAction _romAction;
    /**
     * Adapter of the element that carries the link; it is passed to every resolve call and is
     * where the linked viewer comes from.
     */
    private final VisualAdapterInterface _adapter;

    public FollowReportLinkCommand(AbstractAction romAction, VisualAdapterInterface adapter)
    {
        super(_DEFAULT_CMD_NAME);
        _romAction = romAction;
        _adapter = adapter;
    }

    public AbstractAction getRomAction()
    {
        return _romAction;
    }

    public VisualAdapterInterface getAdapter()
    {
        return _adapter;
    }

    /**
     * Synchronized on the command, so two requests that share one instance follow their links one
     * at a time. Any failure of the helper is logged at error level on the request's log and then
     * swallowed, so execute always returns normally.
     */
    public synchronized void execute(Object arg)
    {
        HttpServletRequest request = FollowReportLinkCommandHelper.getCurrentHttpRequest(this);
        HttpServletResponse response = FollowReportLinkCommandHelper.getCurrentHttpResponse(this);
        FollowReportLinkCommandHelper helper = _newHelper();
        try
        {
            helper.execute(request, response);
        }
        catch (Exception e)
        {
            helper.getLogNonNull(request).log(Log.ERROR, "Unable to follow the report link", e);
        }
    }

    public void processOpenReportLink(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        // Open-report and URL links start from an empty HttpAction, whereas directive links start
        // from an action that already carries a payload map.
        _newHelper().resolveOpenReportLink(new HttpAction(), _adapter, _getLinkedViewer(), request);
    }

    public void processURLLink(HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        _newHelper().resolveURLLink(new HttpAction(), _adapter, _getLinkedViewer(), request);
    }

    public void processExportToCustomerIntelDirectiveLink(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        // The export directive is also given a newly constructed AreaCoordinates.
        _newHelper().resolveExportToCustomerIntelDirectiveLink(_newDirectiveAction(), _adapter, _getLinkedViewer(),
            new AreaCoordinates(), request);
    }

    public void processInterApplicationDirectiveLink(HttpServletRequest request, HttpServletResponse response)
        throws Exception
    {
        _newHelper().resolveDirectiveLink(_newDirectiveAction(), _adapter, _getLinkedViewer(), request);
    }

    public boolean isSupported(ActionSupportFilter filter)
    {
        return _romAction != null;
    }

    private FollowReportLinkCommandHelper _newHelper()
    {
        return new FollowReportLinkCommandHelper(_romAction, this);
    }

    /**
     * @return an action for a directive link, carrying as its payload the command's
     *         "DirectiveActionPayload" attribute (an empty payload when it has none)
     */
    private HttpAction _newDirectiveAction()
    {
        HttpAction action = new HttpAction();
        Object payload = getAttribute("DirectiveActionPayload");
        // Anything that is not a Map, including a missing attribute, is replaced by a new empty
        // HashMap, so the action always holds a Map under this key.
        action.putValue("DirectiveActionPayload", payload instanceof java.util.Map ? payload : new HashMap());
        return action;
    }

    private HttpActionProviderViewInterface _getLinkedViewer()
    {
        Object viewer = null;
        // Graph adapters offer their chart component as the viewer, and the two graph adapter
        // kinds are checked separately.
        if (_adapter instanceof GraphAdapter)
        {
            viewer = ((GraphAdapter) _adapter).getChartComponent();
        }
        else if (_adapter instanceof OLAPGraphAdapter)
        {
            viewer = ((OLAPGraphAdapter) _adapter).getChartComponent();
        }
        // Falls back to the transformation bean when the adapter is not a graph or its chart is
        // not an action provider viewer. For example, a graph adapter whose chart is null still
        // resolves against its bean if it is also a transformation bean adapter.
        if (!(viewer instanceof HttpActionProviderViewInterface) && _adapter instanceof AbstractTransformationBeanAdapter)
        {
            viewer = ((AbstractTransformationBeanAdapter) _adapter).getTransformationBean();
        }
        // Gives null when neither candidate is an action provider viewer, and the helper is then
        // handed null.
        return viewer instanceof HttpActionProviderViewInterface ? (HttpActionProviderViewInterface) viewer : null;
    }
}
