package com.ralnoro.graphics.components.riskmapplot;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class RiskMapPlot extends Graph {


    public RiskMapPlot() {
    }

    public RiskMapPlotModel getGraphModel() {
        return (RiskMapPlotModel) get("graphModel", RiskMapPlotModel.class);
    }

    public void setGraphModel(RiskMapPlotModel model) {
        set("graphModel", model);
    }

    public RiskMapPlotDataModel getDataModel() {
        return (RiskMapPlotDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(RiskMapPlotDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
    }
}
