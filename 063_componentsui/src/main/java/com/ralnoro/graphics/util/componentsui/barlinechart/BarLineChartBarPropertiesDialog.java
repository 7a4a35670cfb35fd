/*
 * Bar-properties variant of the bar-line chart properties dialog; each constructor hands the
 * graph, and the parent frame or dialog when one is given, straight to
 * BarLineChartPropertiesDialog, whose tabs, save and cancel handling it inherits unchanged.
 */
package com.ralnoro.graphics.util.componentsui.barlinechart;

import com.ralnoro.graphics.components.barlinechart.BarLineChart;

public class BarLineChartBarPropertiesDialog extends BarLineChartPropertiesDialog {
    protected BarLineChartBarPropertiesPanel barlineChartBarPropertiesPanel;
    protected BarLineChart graph;
    protected com.ralnoro.graphics.components.barlinechart.BarLineChartModel savedGraphModel;

    public BarLineChartBarPropertiesDialog(com.ralnoro.graphics.components.Graph graph) {
        super(graph);
    }

    public BarLineChartBarPropertiesDialog(java.awt.Frame parent, com.ralnoro.graphics.components.Graph graph) {
        super(parent, graph);
    }
    
    public BarLineChartBarPropertiesDialog(java.awt.Dialog parent, com.ralnoro.graphics.components.Graph graph) {
        super(parent, graph);
    }
}
