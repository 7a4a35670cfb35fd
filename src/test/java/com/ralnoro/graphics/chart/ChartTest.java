/*
 * Checks that setting a chart's foreground colour also sets the colour of its title style.
 */
package com.ralnoro.graphics.chart;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.util.visualize.Blob;
import com.ralnoro.graphics.util.visualize.VerticalBar;

import org.junit.Test;

public class ChartTest {

    @Test
    public void setForegroundAlsoColoursTheTitle() {
        // The anonymous subclass supplies empty hotspot methods so that a Chart can be created in
        // this test.
        Chart chart = new Chart() {
            public void setVariableHotspotsEnabled(boolean state) {}
            public boolean isVariableHotspotsEnabled() { return false; }
            public Blob[] getVariableHotspots() { return null; }
        };
        chart.visualization = new VerticalBar("Sales");
        chart.setForeground(java.awt.Color.red);
        assertEquals(java.awt.Color.red, chart.getForeground());
        assertEquals(java.awt.Color.red, chart.getTitleStyle().getColor());
    }
}
