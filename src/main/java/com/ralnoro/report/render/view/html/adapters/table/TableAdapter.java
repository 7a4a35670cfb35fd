package com.ralnoro.report.render.view.html.adapters.table;

import java.util.Iterator;
import java.util.List;

import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportElementActionManager;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.ReportLinkingHelper;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.actions.ReportLinkAction;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;
import com.ralnoro.servlet.tbeans.tableview.html.TableView;
import com.ralnoro.util.Strings;

/**
 * Renders a listing (relational) table.
 */
public class TableAdapter extends AbstractTableAdapter
{
    public TableAdapter(String adapterId, ViewElement viewElement, ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    protected String getStyleClass()
    {
        return "reportTable";
    }

    protected AbstractTableAdapter newInstance(String adapterId)
    {
        return new TableAdapter(adapterId, getViewElement(), getReportSession());
    }

    /**
     * The report links of the table's values, as a report link is followed from the viewer: each
     * value of the table view of the adapter's bean is the anchor that opens the linked report,
     * with the link's label as its tooltip; the column headers keep their plain titles.
     */
    public List prepareReportLinkActions()
    {
        // Starts from the base list, which holds at most one action.
        final List links = super.prepareReportLinkActions();
        final Object bean = getTransformationBean();
        // Without a composite bean, or when the component is not a TableView, the loop below does
        // not run and the actions stay as the base class made them.
        final Object view = bean instanceof CompositeComponentInterface
            ? ((CompositeComponentInterface) bean).getComponent("TABLEVIEW_TABLEDATA") : null;
        for (Iterator it = links.iterator(); view instanceof TableView && it.hasNext();)
        {
            final HttpAction action = (HttpAction) it.next();
            final AbstractAction link = ReportLinkingHelper.getROMAction(action);
            // Only report-link actions are prepared for direct following; other actions are
            // returned unchanged.
            if (link instanceof ReportLinkAction)
            {
                ReportLinkingHelper.prepareDirectlyFollowedHttpAction(action, (ReportLinkAction) link, this, (TableView) view);
                action.setExternal(true);
                // the table view writes the description into the anchor's title as it is: quoted for the attribute here
                action.putValue("ShortDescription", link.getLabel() == null ? null : Strings.quoteForXMLComplete(link.getLabel()));
                // Adjusted last, after the action has been prepared, marked external and given its
                // description.
                ReportElementActionManager.adjustReportLinkingAction(action, false, null);
            }
        }
        return links;
    }
}
