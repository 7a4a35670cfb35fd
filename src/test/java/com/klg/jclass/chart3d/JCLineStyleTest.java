/*
 * Checks a solid red style whose pattern is set to null and null.
 */
package com.klg.jclass.chart3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class JCLineStyleTest {

    /** A custom pattern with no dash data draws a plain line when fitted to a length. */
    @Test
    public void customPatternWithoutDashDataFitsToLength() {
        JCLineStyle style = new JCLineStyle(1, Color.red, JCLineStyle.SOLID);
        style.setPattern(null, null);
        BufferedImage image = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Fitting the style to a length of 20 must return true. The line drawn afterwards must be
        // red at x 7 on row 5, where a dash gap would leave the image's black background.
        assertTrue(style.updateGraphics(g, 20));
        g.drawLine(0, 5, 9, 5);
        g.dispose();
        assertEquals(Color.red.getRGB(), image.getRGB(7, 5));
    }
}
