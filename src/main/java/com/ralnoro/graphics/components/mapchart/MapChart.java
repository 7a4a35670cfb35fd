package com.ralnoro.graphics.components.mapchart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class MapChart extends Graph {


    public MapChart() {
    }

    public MapChartModel getGraphModel() {
        return (MapChartModel) get("graphModel", MapChartModel.class);
    }

    public void setGraphModel(MapChartModel model) {
        set("graphModel", model);
    }

    public MapChartDataModel getDataModel() {
        return (MapChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(MapChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
    }
}
