/*
 * Paints a default 3D chart off screen and checks what that paint produced: a 10-point x grid of
 * sample elevation data, a z axis annotated from 0 to 50, and a pick mapping for each drawn cell.
 */
package com.klg.jclass.chart3d.j2d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.klg.jclass.chart3d.Chart3dGridData;
import com.klg.jclass.chart3d.JCAxis;
import com.klg.jclass.util.ServerRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JCChart3dJava2dTest {

    @Test
    public void paintsSampleSurfaceWithNiceZAxis() {
        JCChart3dJava2d chart = new JCChart3dJava2d();
        chart.setSize(500, 400);
        BufferedImage image = new BufferedImage(500, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // The assertions below read the data view, axes and pick mapping after this off-screen
        // paint.
        ServerRenderer.paintComponent(g, chart);
        g.dispose();

        Chart3dGridData data = (Chart3dGridData)chart.getDataView(0).getElevationData();
        assertEquals(10, data.getNumX());
        assertEquals(25 - 25 * Math.sin(Math.PI * 2 / 4.5), data.getDataMin(), 1e-9);
        // z data 0.38..49.6 is annotated over the nice range 0..50
        JCAxis z = chart.getChart3dArea().getAxis(3);
        assertEquals(0.0, z.getAnnoMin(), 1e-9);
        assertEquals(50.0, z.getAnnoMax(), 1e-9);
        // every one of the 9 x 9 cells was drawn and recorded for picking
        assertEquals(81, chart.getDataView(0).getMapping().size());
        // With 10 x grid points numbered from 0, the x data port must reach at least 9.
        assertTrue(chart.getChart3dArea().getAxis(1).getDataportMax() >= 9.0);
    }
}
