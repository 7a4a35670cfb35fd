package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.PlotImageMapInfo;
import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * A risk map plot: draws a grid of risk levels over two ranges.
 */
public class RiskMapPlot extends Graph {


    public RiskMapPlot() {
    }

    /** A plot of data. */
    public RiskMapPlot(RiskMapPlotDataModel data) {
        setDataModel(data);
    }

    public RiskMapPlotModel getGraphModel() {
        return (RiskMapPlotModel) get("graphModel", RiskMapPlotModel.class);
    }

    public void setGraphModel(RiskMapPlotModel model) {
        set("graphModel", model);
    }

    public RiskMapPlotDataModel getDataModel() {
        // No default: unlike the scatter plot's data model, this stays null until set.
        return (RiskMapPlotDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(RiskMapPlotDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
        SimpleRiskMap map = getGraphModel().getRiskMap();
        if (map == null)
            return;
        // The ranges give cell boundaries, so n boundaries make n - 1 cells. Fewer than two on
        // either side leaves no cell to draw.
        double[] xs = map.getXRange().getSegmentedRange(), ys = map.getYRange().getSegmentedRange();
        if (xs == null || ys == null || xs.length < 2 || ys.length < 2)
            return;
        // a cell for each x range and y range, coloured by the risk its position stands for
        for (int i = 0; i < xs.length - 1; i++)
            for (int j = 0; j < ys.length - 1; j++) {
                // Each boundary is placed by its share of the whole span. For example, xs = {0,
                // 10, 30} with r.x = 0 and r.width = 300 gives cells 0..100 and 100..300.
                int x1 = r.x + (int) ((xs[i] - xs[0]) / (xs[xs.length - 1] - xs[0]) * r.width);
                int x2 = r.x + (int) ((xs[i + 1] - xs[0]) / (xs[xs.length - 1] - xs[0]) * r.width);
                // Unlike x, the upper boundary ys[j + 1] gives y1 and the lower ys[j] gives y2, as
                // y1 is the rectangle's top and y2 - y1 its height.
                int y1 = yOf(r, ys[j + 1], ys[0], ys[ys.length - 1]), y2 = yOf(r, ys[j], ys[0], ys[ys.length - 1]);
                g.setColor(map.colorOf(i, j));
                g.fillRect(x1, y1, x2 - x1, y2 - y1);
            }
    }

    /** The markers drawn last, for image maps. */
    public PlotImageMapInfo getImageMapInfo() {
        return plotInfo(null, null, null);
    }
}
