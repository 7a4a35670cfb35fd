/*
 * Puts a TileChart bean under a TileChartTag and checks that a nested GraphStyleTag wraps a
 * GraphStyle. That style must keep the BANKER name applied to the chart and also the background
 * colour changed afterwards.
 */
package com.ralnoro.taglib.graphics.components;

import static org.junit.Assert.assertEquals;

import com.ralnoro.graphics.components.Graph;
import com.ralnoro.graphics.components.GraphStyle;
import com.ralnoro.servlet.tbeans.graphics.html.TileChart;
import com.ralnoro.taglib.servlet.tbeans.graphics.TileChartTag;
import java.awt.Color;
import org.junit.Test;

public class GraphStyleTagTest {

    /** Inside a chart tag of a kind with no branch of its own, the tag wraps the chart's style, changes kept. */
    @Test
    public void tileChartsStyleIsWrappedWithItsChanges() throws Exception {
        TileChart bean = new TileChart();
        Graph chart = bean.getGraph();
        chart.applyGraphStyle(new GraphStyle(GraphStyle.BANKER));
        // Set after the style is applied, so the last assertion only passes if the wrapped style
        // reflects the chart's current fill rather than BANKER's stock settings.
        chart.getGraphModel().getBackgroundFillStyle().setSolidFillColor(Color.orange);
        TileChartTag chartTag = new TileChartTag();
        chartTag.setWrappedObject(bean);
        GraphStyleTag tag = new GraphStyleTag();
        tag.setParent(chartTag);
        tag.doStartTag();
        GraphStyle style = (GraphStyle) tag.getWrappedObject();
        assertEquals(GraphStyle.BANKER, style.getName());
        assertEquals(Color.orange, style.getBackgroundFillStyle().getSolidFillColor());
    }
}
