package com.ralnoro.graphics.components.areabarchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class AreaBarChart extends Graph {


    public AreaBarChart() {
    }

    public AreaBarChartModel getGraphModel() {
        return (AreaBarChartModel) get("graphModel", AreaBarChartModel.class);
    }

    public void setGraphModel(AreaBarChartModel model) {
        set("graphModel", model);
    }

    public AreaBarChartDataModel getDataModel() {
        return (AreaBarChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(AreaBarChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
    }
}
