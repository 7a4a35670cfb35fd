/*
 * Paints a 500 by 400 zoned-contour 3D chart once onto an offscreen image so its plot cube is laid
 * out. It then asks the cube for a zoned parallel projection into a 200 by 200 image.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.klg.jclass.chart3d.j2d.JCChart3dJava2d;
import com.klg.jclass.util.ServerRenderer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JCPlotCubeTest {

    /** A zoned projection made into the lower half of an image is drawn there and only there. */
    @Test
    public void projectionIntoLowerHalfIsDrawnThere() {
        JCChart3dJava2d chart = new JCChart3dJava2d();
        chart.setSize(500, 400);
        chart.getDataView(0).getContour().setZoned(true);
        BufferedImage screen = new BufferedImage(500, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = screen.createGraphics();
        ServerRenderer.paintComponent(g, chart);
        g.dispose();

        JCPlotCube cube = chart.getChart3dArea().getPlotCube();
        JCProjection projection = new JCProjection();
        projection.setZoned(true);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        // The numbers 0, 100, 200, 100 place the projection in the lower half, with white as the
        // given color.
        cube.createParallelProjection(image, projection, 0, 100, 200, 100, Color.white);

        // The mask drops the alpha byte. The upper half at (100, 50) must still be black, as a new
        // RGB image starts, and the lower half at (100, 150) must differ from white.
        assertEquals(0, image.getRGB(100, 50) & 0xffffff);
        assertNotEquals(Color.white.getRGB(), image.getRGB(100, 150));
    }
}
