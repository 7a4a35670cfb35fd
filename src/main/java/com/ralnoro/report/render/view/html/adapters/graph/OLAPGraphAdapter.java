package com.ralnoro.report.render.view.html.adapters.graph;

import com.ralnoro.report.models.ViewElement;
import com.ralnoro.report.render.view.html.ReportSession;
import com.ralnoro.report.render.view.html.adapters.AbstractTransformationBeanAdapter;
import com.ralnoro.servlet.tbeans.graphics.BaseGraph;
import com.ralnoro.storage.olap.OLAPDataSetInterface;

/**
 * Renders a graph of OLAP data: the chart component draws an OLAP data set.
 */
public class OLAPGraphAdapter extends AbstractTransformationBeanAdapter
{
    private BaseGraph _chartComponent;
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

    protected String getStyleClass()
    {
        return "reportGraph";
    }
}
