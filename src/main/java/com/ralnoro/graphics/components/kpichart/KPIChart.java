package com.ralnoro.graphics.components.kpichart;

import com.ralnoro.graphics.components.DataModel;
import com.ralnoro.graphics.components.Graph;
import java.awt.Graphics2D;
import java.awt.Rectangle;

public class KPIChart extends Graph {

    public boolean isAutoRepaintEnabled() {
        return ((Boolean) get("autoRepaintEnabled", Boolean.valueOf(false))).booleanValue();
    }

    public void setAutoRepaintEnabled(boolean autoRepaintEnabled) {
        set("autoRepaintEnabled", Boolean.valueOf(autoRepaintEnabled));
    }

    public KPIChart() {
    }

    public KPIChartModel getGraphModel() {
        return (KPIChartModel) get("graphModel", KPIChartModel.class);
    }

    public void setGraphModel(KPIChartModel model) {
        set("graphModel", model);
    }

    public KPIChartDataModel getDataModel() {
        return (KPIChartDataModel) get("dataModel", (Object) null);
    }

    public void setDataModel(KPIChartDataModel model) {
        set("dataModel", model);
    }

    public DataModel getGraphDataModel() {
        return getDataModel();
    }

    protected void paintChart(Graphics2D g, Rectangle r) {
    }
}
