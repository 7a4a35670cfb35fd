/*
 * The chart's shape index is set to 0 before makeDefault, so the style takes default shape 0. Its
 * shapeIndex must name that same entry.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JCSymbolStyleTest {

    /** The first default symbol style of a chart takes the first shape, and its index says so. */
    @Test
    public void firstDefaultStyleTakesTheFirstShape() {
        JCChart3d chart = new JCChart3d();
        chart.setSymbolShapeIndex(0);
        JCSymbolStyle style = JCSymbolStyle.makeDefault(chart);
        String[] shapes = JCSymbolStyle.getDefaultShapes();
        assertEquals(shapes[0], style.getShape());
        assertEquals(shapes[style.shapeIndex], style.getShape());
    }
}
