/*
 * Checks that ScatterPlotPropertiesPanel, loaded through setObject with a chart whose marker style
 * list is empty, leaves shapeCombo with no selected entry.
 */
package com.ralnoro.graphics.util.componentsui.scatterplot;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.components.MarkerStyle;
import com.ralnoro.graphics.components.scatterplot.ScatterPlot;
import org.junit.Test;

public class ScatterPlotPropertiesPanelTest {

    /** A chart with no marker styles opens with the shape left blank. */
    @Test
    public void opensOnAChartWithoutMarkerStyles() {
        ScatterPlot chart = new ScatterPlot();
        // The array is empty rather than null, so the panel gets a style list that has no first
        // entry to take a shape from.
        chart.getGraphModel().getDataElementStyles().setMarkerStyles(new MarkerStyle[0]);
        ScatterPlotPropertiesPanel panel = new ScatterPlotPropertiesPanel("Plot");
        panel.setObject(chart);
        assertEquals(-1, panel.shapeCombo.getSelectedIndex());
    }
}
