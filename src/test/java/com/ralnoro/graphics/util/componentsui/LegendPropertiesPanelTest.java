/*
 * Checks the legend properties panel against a freshly made AreaBarChart by reading the state of
 * its package-visible legendCbx after setObject.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertFalse;

import com.ralnoro.graphics.components.areabarchart.AreaBarChart;
import org.junit.Test;

public class LegendPropertiesPanelTest {

    /** A chart with no legend model is shown with the legend box off and disabled. */
    @Test
    public void showsAChartWithoutLegend() {
        // The second constructor argument is null, and the panel still has to accept the chart.
        LegendPropertiesPanel panel = new LegendPropertiesPanel("Legend", null);
        panel.setObject(new AreaBarChart());
        assertFalse(panel.legendCbx.isEnabled());
        assertFalse(panel.legendCbx.isSelected());
    }
}
