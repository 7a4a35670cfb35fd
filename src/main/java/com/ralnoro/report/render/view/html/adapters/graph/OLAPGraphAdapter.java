package com.ralnoro.report.render.view.html.adapters.graph;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

import com.ralnoro.graphics.components.barchart.BarChartOLAPDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartOLAPDataModel;
import com.ralnoro.graphics.components.linechart.LineChartOLAPDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotOLAPDataModel;
import com.ralnoro.graphics.components.piechart.PieChartOLAPDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotOLAPDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartOLAPDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartOLAPDataModel;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPBarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLineChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPLinePlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPPieChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.OLAPTileChartAdapter;
import com.ralnoro.graphics.report.adapters.OLAPWaterfallChartAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.TileChartAdapter;
import com.ralnoro.graphics.report.adapters.WaterfallChartAdapter;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarChartComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPBarLineChartComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPGraphComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLineChartComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPLinePlotComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPPieChartComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlot;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPScatterPlotComposite;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPTileChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChart;
import com.ralnoro.servlet.tbeans.olapgraphics.html.OLAPWaterfallChartComposite;
import com.ralnoro.servlet.tbeans.olaptableview.html.OLAPDrillState;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * Renders a graph of OLAP data: the chart component draws an OLAP data set.
 */
public class OLAPGraphAdapter extends AbstractTransformationBeanAdapter
{
    /**
     * The "OLAPGRAPH_CHART" component of the composite createChart made, or null until a call
     * returns true; write only adds the chart's features while it is set.
     */
    private BaseGraph _chartComponent;
    /**
     * The data set passed to the last createChart that returned true; it is set together with the
     * chart component.
     */
    private OLAPDataSetInterface _graphModelAdapter;

    public OLAPGraphAdapter(String adapterId, ViewElement viewElement, ReportSession reportSession)
    {
        super(adapterId, viewElement, reportSession);
    }

    /** @return the chart component, or null before the graph is built */
    public BaseGraph getChartComponent()
    {
        return _chartComponent;
    }

    public void setChartComponent(BaseGraph chartComponent)
    {
        _chartComponent = chartComponent;
    }

    /** @return the OLAP data the chart draws, or null before it is read */
    public OLAPDataSetInterface getGraphModelAdapter()
    {
        return _graphModelAdapter;
    }

    public void setGraphModelAdapter(OLAPDataSetInterface graphModelAdapter)
    {
        _graphModelAdapter = graphModelAdapter;
    }

    /**
     * Makes the graph's chart over the OLAP data of its query: the OLAP composite of the graph's
     * kind holding its chart component, as the offline renderer maps the chart types of OLAP data
     * (1 bar, 2 pie, 3 line, 7 line plot, 4 and 99 scatter plot, 5 bar-line, 11 waterfall, 12 tile
     * chart, whose bean a plain OLAP graph composite holds; the geographic map, 13, needs a map
     * server), the chart's graph and data models set from the report's graph by the report graph
     * adapters (the chart's own by the relational adapter, its data's by the OLAP one), and the
     * chart drawn at the size the graph element names. The composite serves the request the page
     * is drawn for, with the view's action provider and locale; its chart writes its image and
     * image map.
     *
     * @return false, and nothing is made, for a graph of another kind or one that cannot be drawn
     *         (its roles name no data item, as after its only measure was hidden)
     */
    public boolean createChart(OLAPDataSetInterface data, HttpServletRequest request)
    {
        // The adapter's view element must be a Graph, or this cast throws.
        final Graph graph = (Graph) getViewElement();
        final OLAPGraphComposite composite;
        // This check and the chart type are read before anything is made, so a false return leaves
        // the chart, the data and the transformation bean as an earlier call left them.
        if (!graph.isRenderable())
        {
            return false;
        }
        if (graph.getChartType() == 1)
        {
            // The data model is made first because the typed composite is built over it and makes
            // the chart bean itself; the chart is then found under its component key.
            final BarChartOLAPDataModel model = new BarChartOLAPDataModel(data);
            composite = new OLAPBarChartComposite(model);
            final OLAPBarChart chart = (OLAPBarChart) composite.getComponent("OLAPGRAPH_CHART");
            // The chart's own graph model is filled by the relational adapter first, then the OLAP
            // adapter sets the data model against that same graph model.
            BarChartAdapter.setBarChartModel(chart.getGraphModel(), graph);
            OLAPBarChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 2)
        {
            final PieChartOLAPDataModel model = new PieChartOLAPDataModel(data);
            composite = new OLAPPieChartComposite(model);
            final OLAPPieChart chart = (OLAPPieChart) composite.getComponent("OLAPGRAPH_CHART");
            PieChartAdapter.setPieChartModel(chart.getGraphModel(), graph);
            OLAPPieChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 3)
        {
            final LineChartOLAPDataModel model = new LineChartOLAPDataModel(data);
            composite = new OLAPLineChartComposite(model);
            final OLAPLineChart chart = (OLAPLineChart) composite.getComponent("OLAPGRAPH_CHART");
            LineChartAdapter.setLineChartModel(chart.getGraphModel(), graph);
            OLAPLineChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 7)
        {
            final LinePlotOLAPDataModel model = new LinePlotOLAPDataModel(data);
            composite = new OLAPLinePlotComposite(model);
            final OLAPLinePlot chart = (OLAPLinePlot) composite.getComponent("OLAPGRAPH_CHART");
            LinePlotAdapter.setLinePlotModel(chart.getGraphModel(), graph);
            OLAPLinePlotAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 4 || graph.getChartType() == 99)
        {
            final ScatterPlotOLAPDataModel model = new ScatterPlotOLAPDataModel(data);
            composite = new OLAPScatterPlotComposite(model);
            final OLAPScatterPlot chart = (OLAPScatterPlot) composite.getComponent("OLAPGRAPH_CHART");
            ScatterPlotAdapter.setScatterPlotModel(chart.getGraphModel(), graph);
            OLAPScatterPlotAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 5)
        {
            final BarLineChartOLAPDataModel model = new BarLineChartOLAPDataModel(data);
            composite = new OLAPBarLineChartComposite(model);
            final OLAPBarLineChart chart = (OLAPBarLineChart) composite.getComponent("OLAPGRAPH_CHART");
            BarLineChartAdapter.setBarLineChartModel(chart.getGraphModel(), graph);
            OLAPBarLineChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 11)
        {
            final WaterfallChartOLAPDataModel model = new WaterfallChartOLAPDataModel(data);
            composite = new OLAPWaterfallChartComposite(model);
            final OLAPWaterfallChart chart = (OLAPWaterfallChart) composite.getComponent("OLAPGRAPH_CHART");
            WaterfallChartAdapter.setWaterfallChartModel(chart.getGraphModel(), graph);
            OLAPWaterfallChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 12)
        {
            final TileChartOLAPDataModel model = new TileChartOLAPDataModel(data);
            // A tile chart has no composite of its own. The chart bean is made here and put into a
            // plain composite built with no model, so the chart, the menu bar's viewer and the
            // data set are all set by hand. The menu bar component must be an
            // ActionProviderMenuBar for the cast.
            final OLAPTileChart chart = new OLAPTileChart();
            chart.setDataModel(model);
            composite = new OLAPGraphComposite(null, null) {};
            composite.setComponent("OLAPGRAPH_CHART", chart);
            ((ActionProviderMenuBar) composite.getComponent("OLAPGRAPH_MENUBAR")).setViewer(chart);
            // The composite's model is the raw data set, while the chart draws the tile model made
            // over it.
            composite.setModel(data);
            TileChartAdapter.setTileChartModel(chart.getGraphModel(), graph);
            OLAPTileChartAdapter.setDataModel(model, chart.getGraphModel(), graph);
        }
        else
        {
            // Every other type, the geographic map (13) among them, makes nothing.
            return false;
        }
        // These settings apply to every kind, so they follow the branches, once a composite
        // exists.
        composite.setActionProvider(getReportSession().getActionProvider());
        composite.setLocale(getReportSession().getLocale());
        composite.setRequest(request);
        // the drill path is read from the data set's tuples, fetched now: none are cached before
        // the chart is drawn
        ((OLAPDrillState) composite.getComponent("OLAPGRAPH_DRILLSTATE")).setUseCachedTuples(false);
        // The fields change only here, after a composite was made, so a false return never leaves
        // a chart without its data.
        _graphModelAdapter = data;
        _chartComponent = (BaseGraph) composite.getComponent("OLAPGRAPH_CHART");
        // The size is set on the chart found in the composite, which for the tile chart is the
        // bean put there above.
        com.ralnoro.graphics.report.adapters.GraphAdapter.setComponentSize(graph, _chartComponent.getGraph());
        // The composite becomes the bean the base class writes in the graph's box.
        setTransformationBean(composite);
        return true;
    }

    /**
     * Writes the graph's box, then its chart's features (its main popup menu), which the chart's
     * own markup does not hold.
     */
    public void write(HtmlRenderingContext context) throws IOException
    {
        // The features are written after the box, so they follow the chart's markup. Nothing is
        // added before a chart is made or after createChart returned false.
        super.write(context);
        if (_chartComponent != null)
        {
            // The PrintWriter is flushed but not closed: closing it would close the context's
            // writer, which the rest of the page still uses.
            final PrintWriter out = new PrintWriter(context.getWriter());
            _chartComponent.writeFeatures(out);
            out.flush();
        }
    }

    protected String getStyleClass()
    {
        return "reportGraph";
    }
}
