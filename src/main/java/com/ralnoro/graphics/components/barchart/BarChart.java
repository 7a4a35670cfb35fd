package com.ralnoro.graphics.components.barchart;

import com.ralnoro.graphics.components.ChartImageMapInfo;
import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.util.List;

/**
 * A bar chart: draws bars of the response sum per category, one colour a subgroup.
 */
public class BarChart extends Graph {

    public boolean isAutoRepaintEnabled() {
        // Off unless set otherwise.
        return ((Boolean) get("autoRepaintEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
        set("autoRepaintEnabled", Boolean.valueOf(autoRepaintEnabled));
    }

    public BarChart() {
    }

    /** A chart of data. */
    public BarChart(BarChartDataModel data) {
        setDataModel(data);
    }

    /** A chart of data in style. */
    public BarChart(BarChartDataModel data, GraphStyle style) {
        setDataModel(data);
        // The style is applied after the data is set.
        applyGraphStyle(style);
    }

    public BarChartModel getGraphModel() {
        return (BarChartModel) get("graphModel", BarChartModel.class);
    }

    public void setGraphModel(BarChartModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public BarChartDataModel getDataModel() {
        // With this default getDataModel does not return null before a model is set, so paintChart
        // checks for none.
        return (BarChartDataModel) get("dataModel", BarChartTableDataModel.class);
    }

    public void setDataModel(BarChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        DataModel d = getDataModel();
        // The same object as d, read as a bar chart data model for its roles.
        BarChartDataModel m = getDataModel();
        List<Object> cats = d.distinctValues(m.getCategoryVariable());
        List<Object> groups = d.distinctValues(m.getSubgroupVariable());
        double[][] v = d.summarize(cats, m.getCategoryVariable(), groups, m.getSubgroupVariable(), m.getResponseVariable());
        // The bars go into the area left after the axis labels; there is no second response.
        paintBars(g, paintAxisLabels(g, r, cats, m.getResponseVariable(), null), v, cats, groups, m.getResponseVariable());
    }

    /** The bars drawn last and the variables they show. */
    public ChartImageMapInfo getImageMapInfo() {
        BarChartDataModel m = getDataModel();
        // Built from the roles as they are when called.
        return chartInfo(m.getCategoryVariable(), m.getSubgroupVariable(), m.getResponseVariable());
    }
}
