package com.ralnoro.report.render.view.html.adapters.graph;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;
import javax.swing.table.TableModel;

import com.ralnoro.graphics.components.barchart.BarChartTableDataModel;
import com.ralnoro.graphics.components.piechart.PieChartTableDataModel;
import com.ralnoro.graphics.report.adapters.BarChartAdapter;
import com.ralnoro.graphics.report.adapters.PieChartAdapter;
import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.models.graph.Graph;
import com.ralnoro.report.render.view.html.HtmlRenderingContext;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.servlet.tbeans.graphics.html.BarChart;
import com.ralnoro.servlet.tbeans.graphics.html.BarChartComposite;
import com.ralnoro.servlet.tbeans.graphics.html.GraphComposite;
import com.ralnoro.servlet.tbeans.graphics.html.PieChart;
import com.ralnoro.servlet.tbeans.graphics.html.PieChartComposite;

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
     * Makes the graph's chart over the rows of its data: the composite of the graph's kind (a bar
     * or a pie chart) holding its chart component, whose graph and data models are set from the
     * report's graph by the report graph adapters. The composite serves the request the page is
     * drawn for, with the view's action provider and locale; its chart writes its image and image
     * map.
     *
     * @return false, and nothing is made, for a graph of another kind or one that cannot be drawn
     *         (its roles name no data item, as after its only measure was hidden)
     */
    public boolean createChart(TableModel rows, HttpServletRequest request)
    {
        final Graph graph = (Graph) getViewElement();
        final GraphComposite composite;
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
        else
        {
            return false;
        }
        composite.setActionProvider(getReportSession().getActionProvider());
        composite.setLocale(getReportSession().getLocale());
        composite.setRequest(request);
        _graphModelAdapter = rows;
        _chartComponent = (BaseGraph) composite.getComponent("GRAPH_CHART");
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
        if (_chartComponent != null)
        {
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
