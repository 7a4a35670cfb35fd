/*
 * Checks how LineChartAdapter.setLineChartModel sends an axis baseline from the report graph's
 * chart area to the line chart model, for a Response axis placed on the right.
 */
package com.ralnoro.graphics.report.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnoro.graphics.components.linechart.LineChartModel;
import com.ralnoro.report.models.graph.Axes;
import com.ralnoro.report.models.graph.Axis;
import com.ralnoro.report.models.graph.Graph;

import org.junit.Test;

public class LineChartAdapterTest
{
    @Test
    public void aRightAxisBaselineGoesToTheSecondaryBaselineOnly()
    {
        Graph graph = new Graph(3);
        Axis axis = new Axis();
        axis.setRole("Response");
        axis.setPosition("Right");
        // The baseline arrives as the string "5", and the model is expected to report it as the
        // number 5.0.
        axis.setBaseLineValue("5");
        graph.getChartAreaList().getChartArea().setAxes(new Axes());
        graph.getChartAreaList().getChartArea().getAxes().getAxes().add(axis);
        LineChartModel model = new LineChartModel();
        LineChartAdapter.setLineChartModel(model, graph);
        assertEquals(5.0, model.getResponse2AxisBaselineModel().getPosition(), 0.0);
        // NaN in the primary baseline position means nothing was set there, so the right axis
        // filled only the secondary baseline.
        assertTrue(Double.isNaN(model.getResponseAxisBaselineModel().getPosition()));
    }
}
