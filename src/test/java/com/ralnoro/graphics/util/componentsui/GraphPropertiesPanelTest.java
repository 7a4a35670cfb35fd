/*
 * Tests that GraphPropertiesPanel shows a chart's graph style in its combos and reacts to a
 * background edit. setObject loads a chart into the panel, and initControls reloads the controls
 * after the chart has changed outside the panel.
 */
package com.ralnoro.graphics.util.componentsui;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.components.FillStyle;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.graphics.components.areabarchart.AreaBarChart;
import com.ralnoro.graphics.components.linechart.LineChart;
import java.awt.event.ActionEvent;
import org.junit.Test;

public class GraphPropertiesPanelTest {

    /** The panel names the style of a chart with none applied as the default one, and a style applied by id by its name. */
    @Test
    public void showsTheStyleOfTheChart() {
        LineChart chart = new LineChart();
        GraphPropertiesPanel panel = new GraphPropertiesPanel("Graph", null);
        panel.setObject(chart);
        assertEquals("Default", panel.styleCombo.getSelectedItem());
        assertEquals("Default", panel.schemeCombo.getSelectedItem());

        // The style is built from the MONOCHROME id, and the panel is expected to show it by name.
        chart.applyGraphStyle(new GraphStyle(GraphStyle.MONOCHROME));
        // Called after the chart's style changes, so the combos read it again.
        panel.initControls();
        assertEquals("Monochrome", panel.styleCombo.getSelectedItem());
    }

    /** A new background on a chart with no graph style of its own is applied, and the style shows as custom. */
    @Test
    public void appliesABackgroundToAChartWithoutStyle() {
        AreaBarChart chart = new AreaBarChart();
        GraphPropertiesPanel panel = new GraphPropertiesPanel("Graph", null);
        panel.setObject(chart);
        panel.backgroundEditor.setStyle(new FillStyle());
        // The action event from the background editor is how the panel learns of the new fill.
        panel.backgroundEditor.fireActionPerformed(new ActionEvent(panel.backgroundEditor, 0, null));
        // After the edit the chart's style matches no named one, so the combo shows Custom.
        assertEquals("Custom", panel.styleCombo.getSelectedItem());
    }
}
