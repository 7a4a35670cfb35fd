package com.ralnoro.graphics.components.barlinechart;

import com.ralnoro.graphics.components.AnalysisVariable;
import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A bar-line chart: draws bars of one response and a line of another per category.
 */
public class BarLineChart extends Graph {


    public BarLineChart() {
    }

    public BarLineChartModel getGraphModel() {
        return (BarLineChartModel) get("graphModel", BarLineChartModel.class);
    }

    public void setGraphModel(BarLineChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public BarLineChartDataModel getDataModel() {
        // With this default getDataModel does not return null before a model is set, so paintChart
        // checks for none.
        return (BarLineChartDataModel) get("dataModel", BarLineChartTableDataModel.class);
    }

    public void setDataModel(BarLineChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        BarLineChartDataModel m = getDataModel();
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        // The bars have no subgroups, so each category has one column.
        List<Object> none = new ArrayList<Object>();
        double[][] bars = m.summarize(cats, m.getCategoryVariable(), none, null, m.getBarResponseVariable());
        // the line's measure on the left axis, else on the right one (as a report's bar-line chart puts it)
        AnalysisVariable lineResponse = m.getLineResponseVariable() != null ? m.getLineResponseVariable() : m.getLineResponse2Variable();
        // Both responses are passed for the axis labels, and r becomes the area left for the plot.
        r = paintAxisLabels(g, r, cats, m.getBarResponseVariable(), lineResponse);
        // Bars come before the line, so the line is drawn over them.
        paintBars(g, r, bars, cats, none, m.getBarResponseVariable());
        // With neither line response set only the bars are drawn.
        if (lineResponse != null) {
            double[][] line = m.summarize(cats, m.getCategoryVariable(), none, null, lineResponse);
            // the line in the second data colour, against its own scale; its points keep no zones, as
            // the image map names the bars' response only
            paintLines(g, r, line, cats, none, null, 1);
        }
    }

    public ChartImageMapInfo getImageMapInfo() {
        BarLineChartDataModel m = getDataModel();
        // The image map names only the bars' response.
        return chartInfo(m.getCategoryVariable(), m.getSubgroupVariable(), m.getBarResponseVariable());
    }
}
