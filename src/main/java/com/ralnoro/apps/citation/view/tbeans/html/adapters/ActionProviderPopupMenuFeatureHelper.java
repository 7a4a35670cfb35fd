package com.ralnoro.apps.citation.view.tbeans.html.adapters;

import com.ralnoro.actionprovider.ActionOrderList;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.actionprovider.HttpActionProvider;
import com.ralnoro.apps.citation.model.user.Capabilities;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.MDTableAdapter;
import com.ralnoro.report.render.view.html.adapters.table.TableAdapter;
import com.ralnoro.servlet.tbeans.BaseActionTransformation;
import com.ralnoro.servlet.tbeans.CompositeComponentInterface;
import com.ralnoro.servlet.tbeans.features.ActionProviderPopupMenuFeature;

import java.util.Iterator;
import java.util.List;

/**
 * Sets up the main popup menu of a report element: the menu the action provider shows for the
 * element as a whole (area <code>POPMENU_AREA</code> of the element's selector popup menu
 * support), a feature of the element's viewer, which writes it after the viewer (a table's and a
 * crosstab's; a chart's graph adapter writes its chart's). The menu offers the element actions of the
 * element's action manager (see DataDrivenElementActionManager) that open a dialog of the
 * application, to a user allowed basic table and graph edits: conditional highlighting (for
 * tables, which its dialog edits) and filter and rank. OLAP elements use
 * <code>OLAP_SELECTOR_POPMENU_SUPPORT</code>, relational ones
 * <code>RELATIONAL_SELECTOR_POPMENU_SUPPORT</code>. When the element's action provider has no such
 * support loaded the element keeps no main popup menu (this is logged).
 */
public final class ActionProviderPopupMenuFeatureHelper
{
    static final String POPMENU_AREA = "POPMENU_AREA";
    static final String OLAP_POPMENU_SUPPORT = "OLAP_SELECTOR_POPMENU_SUPPORT";
    static final String RELATIONAL_POPMENU_SUPPORT = "RELATIONAL_SELECTOR_POPMENU_SUPPORT";

    private ActionProviderPopupMenuFeatureHelper()
    {
    }

    public static void configureCrosstabMainPopupMenu(MDTableAdapter tableAdapter)
    {
        // Tables set highlighting true so that action is offered. The component name picks the
        // table data viewer, and the prefix sets the menu's style classes.
        _configure(tableAdapter, _component(tableAdapter, "OLAPTABLEVIEW_TABLEDATA"), OLAP_POPMENU_SUPPORT,
                   CitationAdapterUtils.getReportActionManagers(tableAdapter).getCrosstabActionManager(), true, "OLAPTable_dt_");
    }

    public static void configureListTableMainPopupMenu(TableAdapter tableAdapter)
    {
        _configure(tableAdapter, _component(tableAdapter, "TABLEVIEW_TABLEDATA"), RELATIONAL_POPMENU_SUPPORT,
                   CitationAdapterUtils.getReportActionManagers(tableAdapter).getListingActionManager(), true, "tableview");
    }

    public static void configureRelationalGraphMainPopupMenu(GraphAdapter graphAdapter)
    {
        // Graphs pass false, so highlighting is never offered for them, and the menu gets an empty
        // style prefix.
        _configure(graphAdapter, graphAdapter.getChartComponent(), RELATIONAL_POPMENU_SUPPORT,
                   CitationAdapterUtils.getReportActionManagers(graphAdapter).getRelationalGraphActionManager(), false, "");
    }

    public static void configureOLAPGraphMainPopupMenu(OLAPGraphAdapter graphAdapter)
    {
        _configure(graphAdapter, graphAdapter.getChartComponent(), OLAP_POPMENU_SUPPORT,
                   CitationAdapterUtils.getReportActionManagers(graphAdapter).getOLAPGraphActionManager(), false, "");
    }

    /** @return the named component of the adapter's composite bean, or null */
    private static Object _component(AbstractTransformationBeanAdapter adapter, String name)
    {
        // Null when the bean is not a composite; _configure then returns without a menu.
        Object bean = adapter.getTransformationBean();
        return bean instanceof CompositeComponentInterface ? ((CompositeComponentInterface) bean).getComponent(name) : null;
    }

    /**
     * Gives the viewer its main popup menu (the one it has, else a new one, whose id is the
     * adapter's id followed by "_popmenu") and registers the menu's actions.
     */
    private static void _configure(VisualAdapterInterface adapter, Object viewer, String supportType,
                                   DataDrivenElementActionManager actionManager, boolean highlighting,
                                   String styleClassPrefix)
    {
        HttpActionProvider actionProvider = CitationAdapterUtils.getActionProvider(adapter);
        SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(adapter);
        // Without a provider, a session or an action viewer, the element quietly gets no menu.
        if (actionProvider == null || smgr == null || !(viewer instanceof BaseActionTransformation))
        {
            return;
        }
        List features = ((BaseActionTransformation) viewer).getFeatures();
        ActionProviderPopupMenuFeature menu = null;
        // The first menu feature found is reused, so running this again does not add a second menu
        // to the viewer.
        for (Iterator it = features.iterator(); it.hasNext() && menu == null;)
        {
            Object feature = it.next();
            if (feature instanceof ActionProviderPopupMenuFeature)
            {
                menu = (ActionProviderPopupMenuFeature) feature;
            }
        }
        try
        {
            if (menu == null)
            {
                // Made only here, so the menu id is always the adapter id plus "_popmenu". For
                // example, adapter "t1" gives "t1_popmenu".
                menu = new ActionProviderPopupMenuFeature((BaseActionTransformation) viewer, adapter.getAdapterId() + "_popmenu",
                                                          supportType, styleClassPrefix);
                features.add(menu);
            }
            // the custom actions registered below join the menu's list
            ActionOrderList aol = new ActionOrderList("ROOT_NAME", 1);
            // A new order list is set on every call, so actions listed in an earlier call do not
            // carry over.
            actionProvider.setActionOrderList(supportType, aol, menu, POPMENU_AREA);
            Capabilities capabilities = smgr.getCapabilities();
            // A user without basic edit rights still gets the menu, but with no custom actions on
            // its list.
            if (capabilities.isTableAndGraphBasicEditAllowed())
            {
                if (highlighting)
                {
                    _addAction(actionManager, adapter, actionManager.getExceptionHighlightingAction(adapter), menu, aol);
                }
                _addAction(actionManager, adapter, actionManager.getFilterRankAction(adapter), menu, aol);
            }
        }
        catch (IllegalArgumentException e)
        {
            smgr.getLog(ActionProviderPopupMenuFeatureHelper.class)
                .log(20000, "No main popup menu for element ", adapter.getAdapterId(), ": ", e.getMessage());
        }
    }

    /** Registers an enabled action for the menu and puts it on the menu's list. */
    private static void _addAction(DataDrivenElementActionManager actionManager, VisualAdapterInterface adapter,
                                   HttpAction action, ActionProviderPopupMenuFeature menu, ActionOrderList aol)
    {
        // A disabled action is neither registered nor listed.
        if (action.isEnabled())
        {
            actionManager.registerAction(adapter, action, POPMENU_AREA, menu);
            // An action type already on the list is added once; the action itself is still
            // registered.
            if (!aol.contains(action.getActionType()))
            {
                aol.add(action.getActionType());
            }
        }
    }
}
