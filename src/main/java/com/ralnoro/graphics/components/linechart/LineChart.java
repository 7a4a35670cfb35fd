/*
 * Draws a line chart by collecting the distinct category and subgroup values from its data model
 * and summarizing the response for each pair into a matrix. The axis labels are painted first, and
 * the lines are then drawn within the result of that axis step. The data model's category,
 * subgroup and response roles drive both painting and the image-map info, while the look comes
 * from a LineChartModel.
 */
package com.ralnoro.graphics.components.linechart;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;

/**
 * A line chart: draws lines through the response sum per category, one a subgroup.
 */
public class LineChart extends Graph {

    public boolean isAutoRepaintEnabled() {
        return ((Boolean) get("autoRepaintEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
        set("autoRepaintEnabled", Boolean.valueOf(autoRepaintEnabled));
    }

    public LineChart() {
    }

    /** A chart of data. */
    public LineChart(LineChartDataModel data) {
        // Routes through setDataModel so constructor and setter share the "dataModel" key.
        setDataModel(data);
    }

    /** A chart of data in style. */
    public LineChart(LineChartDataModel data, GraphStyle style) {
        setDataModel(data);
        // The style is applied after the data model is set.
        applyGraphStyle(style);
    }

    public LineChartModel getGraphModel() {
        return (LineChartModel) get("graphModel", LineChartModel.class);
    }

    public void setGraphModel(LineChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public LineChartDataModel getDataModel() {
        // Unlike KPIChart, which passes null here, this passes a concrete class as the second
        // argument.
        return (LineChartDataModel) get("dataModel", LineChartTableDataModel.class);
    }

    public void setDataModel(LineChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        LineChartDataModel m = getDataModel();
        // Distinct values are gathered first so that summarize can lay out the matrix rows and
        // columns in the same order as cats and groups.
        List<Object> cats = m.distinctValues(m.getCategoryVariable());
        List<Object> groups = m.distinctValues(m.getSubgroupVariable());
        // Passes the category, subgroup and response variables again, alongside the lists built
        // from the same variables, so the summarize call must receive them in this order.
        double[][] v = m.summarize(cats, m.getCategoryVariable(), groups, m.getSubgroupVariable(), m.getResponseVariable());
        // The value returned by paintAxisLabels is passed straight into paintLines, so the axis
        // must be painted before the lines; the final 0 is passed through unchanged.
        paintLines(g, paintAxisLabels(g, r, cats, m.getResponseVariable(), null), v, cats, groups, m.getResponseVariable(), 0);
    }

    public ChartImageMapInfo getImageMapInfo() {
        LineChartDataModel m = getDataModel();
        // Uses the same three roles as paintChart, so image-map regions and drawn lines are keyed
        // by the same variables.
        return chartInfo(m.getCategoryVariable(), m.getSubgroupVariable(), m.getResponseVariable());
    }
}
