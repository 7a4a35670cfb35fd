package com.ralnoro.graphics.components.lineplot;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A line plot: draws lines joining the (x, y) points of each group.
 */
public class LinePlot extends Graph {


    public LinePlot() {
    }

    public LinePlotModel getGraphModel() {
        return (LinePlotModel) get("graphModel", LinePlotModel.class);
    }

    public void setGraphModel(LinePlotModel model) {
        set("graphModel", model);
    }

    /** The chart's data; a table data model until another is set. */
    public LinePlotDataModel getDataModel() {
        return (LinePlotDataModel) get("dataModel", LinePlotTableDataModel.class);
    }

    public void setDataModel(LinePlotDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        // The roles are read on every paint, so changes to the data model show on the next paint.
        LinePlotDataModel m = getDataModel();
        paintPoints(g, r, m, m.getXVariable(), m.getYVariable(), m.getGroupVariable(), null, true);
    }

    /** The points drawn last and the variables they show. */
    public PlotImageMapInfo getImageMapInfo() {
        LinePlotDataModel m = getDataModel();
        // Uses the same x, y and group roles as paintChart, so the map follows what was drawn.
        return plotInfo(m.getXVariable(), m.getYVariable(), m.getGroupVariable());
    }
}
