package com.ralnoro.graphics.components.scatterplot;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A scatter plot: draws a marker at each (x, y) point, its area by its size value in a bubble plot.
 */
public class ScatterPlot extends Graph {


    public ScatterPlot() {
    }

    /** A plot of data. */
    public ScatterPlot(ScatterPlotDataModel data) {
        setDataModel(data);
    }

    public ScatterPlotModel getGraphModel() {
        return (ScatterPlotModel) get("graphModel", ScatterPlotModel.class);
    }

    public void setGraphModel(ScatterPlotModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public ScatterPlotDataModel getDataModel() {
        return (ScatterPlotDataModel) get("dataModel", ScatterPlotTableDataModel.class);
    }

    public void setDataModel(ScatterPlotDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        ScatterPlotDataModel m = getDataModel();
        // Only the x, y, group and size roles are passed. The colour, shape and y2 roles are not
        // drawn by this call.
        paintPoints(g, r, m, m.getXVariable(), m.getYVariable(), m.getGroupVariable(), m.getSizeVariable(), false);
    }

    /** The points drawn last and the variables they show. */
    public PlotImageMapInfo getImageMapInfo() {
        ScatterPlotDataModel m = getDataModel();
        // The same four roles as paintChart, so the image map describes the points that were
        // drawn.
        return plotInfo(m.getXVariable(), m.getYVariable(), m.getGroupVariable(), m.getSizeVariable());
    }
}
