package com.ralnoro.apps.citation.view.tbeans.html.adapters.graph;

import com.ralnoro.actionprovider.BaseAction;
import com.ralnoro.actionprovider.HttpAction;
import com.ralnoro.apps.citation.model.rom2.CitationVisualElement;
import com.ralnoro.apps.citation.model.rom2.graph.CitationGraphElement;
import com.ralnoro.apps.citation.model.rom2.tile.CitationTile;
import com.ralnoro.apps.citation.model.user.SessionScopeManager;
import com.ralnoro.apps.citation.util.L10N;
import com.ralnoro.apps.citation.util.Log;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.AdapterFactoryHelper;
import com.ralnoro.apps.citation.view.tbeans.html.adapters.CitationAdapterUtils;
import com.ralnoro.entities.AttributeDescriptorInterface;
import com.ralnoro.report.models.actions.AbstractAction;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.report.render.view.html.adapters.VisualAdapterInterface;
import com.ralnoro.report.render.view.html.adapters.graph.GraphAdapter;
import com.ralnoro.report.render.view.html.adapters.graph.OLAPGraphAdapter;
import com.ralnoro.report.render.view.html.adapters.table.AbstractTableAdapter;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Works with the adapter of a graph element (relational or OLAP) while the adapter is built, as
 * the table adapter helpers do for tables: it gives the subclasses the adapter, its chart
 * component, the session's log and messages, the kind of graph, the report links of the graph's
 * data values and the resizing of the graph.
 */
public abstract class GraphAdapterHelper
{
    /** Chart type of a scatter plot (bubble plots, type 99, count as scatter plots too). */
    static final int SCATTER_CHART = 4;
    /**
     * Chart type 99 is tested alongside SCATTER_CHART in isScatterPlot, so bubble plots take the
     * scatter-plot paths.
     */
    static final int BUBBLE_CHART = 99;

    private final AbstractTransformationBeanAdapter _graphAdapter;
    private Log _log;

    protected GraphAdapterHelper(AbstractTransformationBeanAdapter graphAdapter)
    {
        _graphAdapter = graphAdapter;
    }

    /**
     * Makes the helper of a graph adapter that has just made its bean (an OLAP graph's, else a 2D
     * graph's) and calls its hooks as the adapter calls a helper's: the bean is made, the styles
     * are applied, the data is prepared, then the graph's actions are set up. A graph drawn for no
     * session (neither its bean's request nor the thread's names one) gets no helper and offers no
     * menus.
     */
    public static void setUpTransformationBean(AbstractTransformationBeanAdapter graphAdapter)
    {
        // Checked before the adapter kind, so neither helper is built without a session, and no
        // hooks or actions are set up.
        if (CitationAdapterUtils.getSessionScopeManager(graphAdapter) == null)
        {
            return;
        }
        // Any adapter that is not an OLAPGraphAdapter is cast to GraphAdapter; an adapter of
        // another kind would make the cast throw.
        if (graphAdapter instanceof OLAPGraphAdapter)
        {
            OLAPGraphAdapterHelper helper = new OLAPGraphAdapterHelper((OLAPGraphAdapter) graphAdapter);
            // The hooks run in the adapter's own order; setupActions comes last, after the data is
            // prepared.
            helper.postCreateTransformationBean();
            helper.postApplyStyles();
            helper.postPrepareData();
            helper.setupActions();
        }
        else
        {
            Abstract2DGraphAdapterHelper helper = new Abstract2DGraphAdapterHelper((GraphAdapter) graphAdapter);
            helper.postCreateTransformationBean();
            helper.postApplyStyles();
            helper.postPrepareData();
            helper.setupActions();
        }
    }

    /** @return the graph adapter (a GraphAdapter or an OLAPGraphAdapter) */
    public AbstractTransformationBeanAdapter getGraphAdapter()
    {
        return _graphAdapter;
    }

    /** @return the chart component the adapter made */
    protected abstract BaseGraph getChartComponent();

    /**
     * Prepares an action of the graph's data values as the report link of the report model action.
     */
    public abstract void setSupplementalActionProperties(AbstractAction romAction, HttpAction httpAction);

    /** @return the editable graph element the adapter shows, or null if it cannot be edited */
    protected CitationVisualElement getCitationGraphElement()
    {
        CitationVisualElement element = CitationAdapterUtils.getROM2Object(_graphAdapter);
        // Any other editable element kind yields null as well, so callers treat it like a graph
        // that cannot be edited.
        return element instanceof CitationGraphElement ? element : null;
    }

    /** @return true when the graph is a tile chart */
    protected boolean isTile()
    {
        return CitationAdapterUtils.getROM2Object(_graphAdapter) instanceof CitationTile;
    }

    /** @return true when the graph is a scatter (or bubble) plot */
    protected boolean isScatterPlot()
    {
        ViewElement element = _graphAdapter.getViewElement();
        // instanceof also rejects a null view element, so a graph without one is never a scatter
        // plot.
        if (!(element instanceof Graph))
        {
            return false;
        }
        int type = ((Graph) element).getChartType();
        return type == SCATTER_CHART || type == BUBBLE_CHART;
    }

    /**
     * @return the report-link actions of the graph's data values: one action carrying the graph
     *         element's action, prepared by {@link #setSupplementalActionProperties}, when the
     *         element has one; else empty
     */
    protected Collection getDataValueReportLinkingActions(VisualAdapterInterface adapter)
    {
        // Capacity 1: at most one action is ever added. The list is returned even when empty,
        // never null.
        List actions = new ArrayList(1);
        ViewElement element = adapter.getViewElement();
        // An element may report containsAction() yet hold no action; both are checked so a null
        // ROM action is never wrapped.
        if (element == null || !element.containsAction() || element.getAction() == null)
        {
            return actions;
        }
        AbstractAction romAction = element.getAction();
        HttpAction action = new HttpAction();
        action.setActionType(AbstractTableAdapter.REPORT_LINK_ACTION);
        action.putValue(AbstractTableAdapter.ROM_ACTION_KEY, romAction);
        // The ROM action travels as a hidden, non-dynamic value: one object fixed for the whole
        // graph, not resolved per data value.
        AttributeDescriptorInterface romDescriptor = action.getAttributeDescriptor(AbstractTableAdapter.ROM_ACTION_KEY);
        romDescriptor.setVisible(false);
        romDescriptor.setSupplementalProperty(BaseAction.DYNAMIC, Boolean.FALSE);
        romDescriptor.setSupplementalProperty(BaseAction.CUSTOM, Boolean.TRUE);
        // The subclass hook runs after the descriptor is set up, so it can rely on the report-link
        // type and ROM value already being in place.
        setSupplementalActionProperties(romAction, action);
        actions.add(action);
        return actions;
    }

    /**
     * A graph may be resized by the user when it can be edited, the page carries its script (it
     * does not in printed, exported and facade pages) and the graph's action support makes the
     * resize action of its data values (the supports of the relational and OLAP graphs make none:
     * their data values offer only their report links).
     */
    protected boolean isResizingAllowed(VisualAdapterInterface adapter)
    {
        // The || short-circuits: the action provider is only consulted for editable graphs. A null
        // action means the support offers no resize.
        if (!(CitationAdapterUtils.getROM2Object(adapter) instanceof CitationGraphElement)
            || CitationAdapterUtils.getActionProvider(adapter).newActionInstance(
                getChartComponent().getActionSupportType(), "DATA_VALUE_AREA", "RESIZE_GRAPH_ACTION") == null)
        {
            return false;
        }
        SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(adapter);
        // Missing session, missing helper or a helper of another type all allow resizing; only an
        // AdapterFactoryHelper with script generation off blocks it.
        Object helper = smgr == null ? null : smgr.getAdapterFactoryHelper();
        return !(helper instanceof AdapterFactoryHelper) || ((AdapterFactoryHelper) helper).isJavaScriptGeneration();
    }

    /**
     * A tile chart may be zoomed by the user when the graph's action support makes the zoom
     * actions of its data values (the supports of the relational and OLAP graphs make none).
     */
    protected boolean isZoomingAllowed(VisualAdapterInterface adapter)
    {
        return CitationAdapterUtils.getActionProvider(adapter).newActionInstance(
            getChartComponent().getActionSupportType(), "DATA_VALUE_AREA", "ZOOM_IN_GRAPH_ACTION") != null;
    }

    /** Lets the user resize the chart when resizing is allowed. */
    protected void setupResizingFeature()
    {
        BaseGraph chart = getChartComponent();
        // Without a chart component the resizable flag is left as it is.
        if (chart != null)
        {
            chart.setResizable(isResizingAllowed(_graphAdapter));
        }
    }

    /**
     * Drag and drop onto graphs: the graph transformation beans of this viewer have no drag and
     * drop feature (tables have theirs), so nothing is attached; the call is logged.
     */
    protected void setupDnDFeature()
    {
        getLog().log(10000, "No drag and drop feature for graph ", _graphAdapter.getAdapterId());
    }

    /** @return the messages in the session's language */
    protected L10N getResourceBundle()
    {
        return L10N.getL10N(CitationAdapterUtils.getSessionScopeManager(_graphAdapter));
    }

    protected Log getLog()
    {
        // The log is chosen once and cached: whichever of the session log or the sessionless log
        // is picked first is kept for this helper's lifetime.
        if (_log == null)
        {
            SessionScopeManager smgr = CitationAdapterUtils.getSessionScopeManager(_graphAdapter);
            _log = smgr != null ? smgr.getLog(this) : SessionScopeManager.getLogWOSession(this);
        }
        return _log;
    }
}
