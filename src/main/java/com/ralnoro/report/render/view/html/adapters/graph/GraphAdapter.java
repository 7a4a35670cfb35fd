package com.ralnoro.report.render.view.html.adapters.graph;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.barlinechart.BarLineChartTableDataModel;
import com.ralnoro.graphics.components.linechart.LineChartTableDataModel;
import com.ralnoro.graphics.components.lineplot.LinePlotTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.components.radarchart.RadarChartTableDataModel;
import com.ralnoro.graphics.components.scatterplot.ScatterPlotTableDataModel;
import com.ralnoro.graphics.components.tilechart.TileChartTableDataModel;
import com.ralnoro.graphics.components.waterfallchart.WaterfallChartTableDataModel;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.BarLineChartAdapter;
import com.ralnoro.graphics.report.adapters.LineChartAdapter;
import com.ralnoro.graphics.report.adapters.LinePlotAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.graphics.report.adapters.RadarChartAdapter;
import com.ralnoro.graphics.report.adapters.ScatterPlotAdapter;
import com.ralnoro.graphics.report.adapters.TileChartAdapter;
import com.ralnoro.graphics.report.adapters.WaterfallChartAdapter;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.dataselectors.html.ActionProviderMenuBar;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;
import com.ralnoro.servlet.tbeans.graphics.html.BarChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChart;
import com.ralnoro.servlet.tbeans.graphics.html.BarLineChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.GraphComposite;
import com.ralnoro.servlet.tbeans.graphics.html.LineChart;
import com.ralnoro.servlet.tbeans.graphics.html.LineChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlot;
import com.ralnoro.servlet.tbeans.graphics.html.LinePlotComposite;
import com.ralnoro.servlet.tbeans.graphics.html.PieChart;
import com.ralnoro.servlet.tbeans.graphics.html.PieChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.RadarChart;
import com.ralnoro.servlet.tbeans.graphics.html.RadarChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlot;
import com.ralnoro.servlet.tbeans.graphics.html.ScatterPlotComposite;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChart;
import com.ralnoro.servlet.tbeans.graphics.html.WaterfallChartComposite;

/**
 * Renders a graph of relational data: the chart component draws the rows of a table model.
 */
public class GraphAdapter extends AbstractTransformationBeanAdapter
{
    private BaseGraph _chartComponent;
    private TableModel _graphModelAdapter;

    public GraphAdapter(String adapterId, ViewElement viewElement, ReportSession reportSession)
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

    /** @return the data the chart draws, or null before it is read */
    public TableModel getGraphModelAdapter()
    {
        return _graphModelAdapter;
    }

    public void setGraphModelAdapter(TableModel graphModelAdapter)
    {
        _graphModelAdapter = graphModelAdapter;
    }

    /**
     * Makes the graph's chart over the rows of its data: the composite of the graph's kind holding
     * its chart component, as the offline renderer maps the chart types (1 bar, 2 pie, 3 line, or
     * a line plot over dates, 7 line plot, 4 and 99 scatter plot, 5 bar-line, 9 radar, 11
     * waterfall, 12 tile chart, whose bean a plain graph composite holds), the chart's graph and
     * data models set from the report's graph by the report graph adapters, and the chart drawn at
     * the size the graph element names. The composite serves the request the page is drawn for,
     * with the view's action provider and locale; its chart writes its image and image map.
     *
     * @return false, and nothing is made, for a graph of another kind or one that cannot be drawn
     *         (its roles name no data item, as after its only measure was hidden)
     */
    public boolean createChart(TableModel rows, HttpServletRequest request)
    {
        final Graph graph = (Graph) getViewElement();
        final GraphComposite composite;
        // Checked before any kind is chosen, so a graph that cannot be drawn leaves the bean,
        // chart and rows unset.
        if (!graph.isRenderable())
        {
            return false;
        }
        if (graph.getChartType() == 1)
        {
            final BarChartTableDataModel data = new BarChartTableDataModel(rows);
            composite = new BarChartComposite(data);
            final BarChart chart = (BarChart) composite.getComponent("GRAPH_CHART");
            BarChartAdapter.setBarChartModel(chart.getGraphModel(), graph);
            BarChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 2)
        {
            final PieChartTableDataModel data = new PieChartTableDataModel(rows);
            composite = new PieChartComposite(data);
            final PieChart chart = (PieChart) composite.getComponent("GRAPH_CHART");
            PieChartAdapter.setPieChartModel(chart.getGraphModel(), graph);
            PieChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 3 && !com.ralnoro.graphics.report.adapters.GraphAdapter.isRelationalDateGraph(graph))
        {
            final LineChartTableDataModel data = new LineChartTableDataModel(rows);
            composite = new LineChartComposite(data);
            final LineChart chart = (LineChart) composite.getComponent("GRAPH_CHART");
            LineChartAdapter.setLineChartModel(chart.getGraphModel(), graph);
            LineChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 3 || graph.getChartType() == 7)
        {
            final LinePlotTableDataModel data = new LinePlotTableDataModel(rows);
            composite = new LinePlotComposite(data);
            final LinePlot chart = (LinePlot) composite.getComponent("GRAPH_CHART");
            LinePlotAdapter.setLinePlotModel(chart.getGraphModel(), graph);
            LinePlotAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 4 || graph.getChartType() == 99)
        {
            final ScatterPlotTableDataModel data = new ScatterPlotTableDataModel(rows);
            composite = new ScatterPlotComposite(data);
            final ScatterPlot chart = (ScatterPlot) composite.getComponent("GRAPH_CHART");
            ScatterPlotAdapter.setScatterPlotModel(chart.getGraphModel(), graph);
            // Unlike the other kinds, the scatter plot's data model is set from the graph alone,
            // without the chart's graph model.
            ScatterPlotAdapter.setDataModel(data, graph);
        }
        else if (graph.getChartType() == 5)
        {
            final BarLineChartTableDataModel data = new BarLineChartTableDataModel(rows);
            composite = new BarLineChartComposite(data);
            final BarLineChart chart = (BarLineChart) composite.getComponent("GRAPH_CHART");
            BarLineChartAdapter.setBarLineChartModel(chart.getGraphModel(), graph);
            BarLineChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 9)
        {
            final RadarChartTableDataModel data = new RadarChartTableDataModel(rows);
            composite = new RadarChartComposite(data);
            final RadarChart chart = (RadarChart) composite.getComponent("GRAPH_CHART");
            RadarChartAdapter.setRadarChartModel(chart.getGraphModel(), graph);
            RadarChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 11)
        {
            final WaterfallChartTableDataModel data = new WaterfallChartTableDataModel(rows);
            composite = new WaterfallChartComposite(data);
            final WaterfallChart chart = (WaterfallChart) composite.getComponent("GRAPH_CHART");
            WaterfallChartAdapter.setWaterfallChartModel(chart.getGraphModel(), graph);
            WaterfallChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else if (graph.getChartType() == 12)
        {
            final TileChartTableDataModel data = new TileChartTableDataModel(rows);
            // There is no composite class for the tile chart, so a plain graph composite is put
            // together by hand. The chart goes under the same "GRAPH_CHART" key that the code
            // after the branches reads back.
            final TileChart chart = new TileChart();
            chart.setDataModel(data);
            composite = new GraphComposite(null, null) {};
            composite.setComponent("GRAPH_CHART", chart);
            ((ActionProviderMenuBar) composite.getComponent("GRAPH_MENUBAR")).setViewer(chart);
            // The rows are given to the composite here, since its constructor got no model.
            composite.setModel(rows);
            TileChartAdapter.setTileChartModel(chart.getGraphModel(), graph);
            TileChartAdapter.setDataModel(data, chart.getGraphModel(), graph);
        }
        else
        {
            return false;
        }
        // Every kind gets the view's action provider, locale and request in the same way, after
        // its composite is built.
        composite.setActionProvider(getReportSession().getActionProvider());
        composite.setLocale(getReportSession().getLocale());
        composite.setRequest(request);
        // Keeps the rows that were passed in, not the data model of the chart's kind.
        _graphModelAdapter = rows;
        // Read back from the composite, so every branch must leave a BaseGraph under
        // "GRAPH_CHART", or this cast fails.
        _chartComponent = (BaseGraph) composite.getComponent("GRAPH_CHART");
        // The chart is drawn at the size the graph element names.
        com.ralnoro.graphics.report.adapters.GraphAdapter.setComponentSize(graph, _chartComponent.getGraph());
        // From here on, write emits the composite instead of the placeholder name.
        setTransformationBean(composite);
        return true;
    }

    /**
     * Writes the graph's box, then its chart's features (its main popup menu), which the chart's
     * own markup does not hold.
     */
    public void write(HtmlRenderingContext context) throws IOException
    {
        super.write(context);
        // Null until createChart succeeds, so a placeholder graph writes no features.
        if (_chartComponent != null)
        {
            // The context writes to a Writer, while the features need a PrintWriter, so one is
            // wrapped around it.
            final PrintWriter out = new PrintWriter(context.getWriter());
            _chartComponent.writeFeatures(out);
            // Flushed so that the features reach the context writer before more is written to it.
            // It is not closed, since closing a PrintWriter closes the writer it wraps.
            out.flush();
        }
    }

    protected String getStyleClass()
    {
        return "reportGraph";
    }
}
