/*
 * Checks that LineChartPropertiesPanel, loaded through setObject with a chart whose first line
 * style has a custom thickness, leaves thicknessCombo with no selected entry.
 */
package com.ralnoro.graphics.util.componentsui.linechart;

import static org.junit.Assert.assertEquals;

import com.ralnoro.measures.BaseLength;
import com.ralnoro.graphics.components.linechart.LineChart;
import org.junit.Test;

public class LineChartPropertiesPanelTest {

    /** A line thicker than the six widths offered opens with no width selected. */
    @Test
    public void opensOnALineThickerThanTheWidthsOffered() {
        LineChart chart = new LineChart();
        // Only the first line style changes, and 8 px matches none of the widths the combo lists,
        // so no entry can be selected.
        chart.getGraphModel().getDataElementStyles().getLineStyles()[0].setThickness(new BaseLength(8.0, "px"));
        LineChartPropertiesPanel panel = new LineChartPropertiesPanel("Lines");
        panel.setObject(chart);
        assertEquals(-1, panel.thicknessCombo.getSelectedIndex());
    }
}
