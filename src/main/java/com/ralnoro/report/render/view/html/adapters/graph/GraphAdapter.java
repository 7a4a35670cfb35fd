package com.ralnoro.report.render.view.html.adapters.graph;

import javax.swing.table.TableModel;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;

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

    protected String getStyleClass()
    {
        return "reportGraph";
    }
}
