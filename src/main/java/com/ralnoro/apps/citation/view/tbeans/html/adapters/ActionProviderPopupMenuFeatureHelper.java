package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.ActionProviderViewInterface;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;

/**
 * Sets up the main popup menu of a report element: the menu the action provider shows for the
 * element as a whole (area <code>POPMENU_AREA</code> of the element's selector popup menu
 * support). The menu offers what the viewer's own action managers put there: the export of the
 * element's data (<code>EXPORT_TO_ACTION</code>, see DataDrivenElementActionManager). OLAP
 * elements use <code>OLAP_SELECTOR_POPMENU_SUPPORT</code>, relational ones
 * <code>RELATIONAL_SELECTOR_POPMENU_SUPPORT</code>. When the element's action provider has no such
 * support loaded the element keeps no main popup menu (this is logged).
 */
public final class ActionProviderPopupMenuFeatureHelper
{
    static final String POPMENU_AREA = "POPMENU_AREA";
    static final String OLAP_POPMENU_SUPPORT = "OLAP_SELECTOR_POPMENU_SUPPORT";
    static final String RELATIONAL_POPMENU_SUPPORT = "RELATIONAL_SELECTOR_POPMENU_SUPPORT";
    static final String EXPORT_TO_ACTION = "EXPORT_TO_ACTION";

    private ActionProviderPopupMenuFeatureHelper()
    {
    }

    public static void configureCrosstabMainPopupMenu(MDTableAdapter tableAdapter)
    {
        _configure(tableAdapter, _component(tableAdapter, "OLAPTABLEVIEW_TABLEDATA"), OLAP_POPMENU_SUPPORT);
    }

    public static void configureListTableMainPopupMenu(TableAdapter tableAdapter)
    {
        _configure(tableAdapter, _component(tableAdapter, "TABLEVIEW_TABLEDATA"), RELATIONAL_POPMENU_SUPPORT);
    }

    public static void configureRelationalGraphMainPopupMenu(GraphAdapter graphAdapter)
    {
        _configure(graphAdapter, graphAdapter.getChartComponent(), RELATIONAL_POPMENU_SUPPORT);
    }

    public static void configureOLAPGraphMainPopupMenu(OLAPGraphAdapter graphAdapter)
    {
        _configure(graphAdapter, graphAdapter.getChartComponent(), OLAP_POPMENU_SUPPORT);
    }

    /** @return the named component of the adapter's composite bean, or null */
    private static Object _component(AbstractTransformationBeanAdapter adapter, String name)
    {
        Object bean = adapter.getTransformationBean();
        return bean instanceof CompositeComponentInterface ? ((CompositeComponentInterface) bean).getComponent(name) : null;
    }

    private static void _configure(VisualAdapterInterface adapter, Object viewer, String supportType)
    {
        HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(adapter);
        if (actionProvider == null || !(viewer instanceof ActionProviderViewInterface))
        {
            return;
        }
        ActionOrderList aol = new ActionOrderList("ROOT_NAME", 1);
        aol.add(EXPORT_TO_ACTION);
        try
        {
            actionProvider.setActionOrderList(supportType, aol, (ActionProviderViewInterface) viewer, POPMENU_AREA);
        }
        catch (IllegalArgumentException e)
        {
            SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(adapter);
            (smgr != null ? smgr.getLog(ActionProviderPopupMenuFeatureHelper.class)
                : SessionScopeManager.getLogWOSession(ActionProviderPopupMenuFeatureHelper.class))
                .log(20000, "No main popup menu for element ", adapter.getAdapterId(), ": ", e.getMessage());
        }
    }
}
