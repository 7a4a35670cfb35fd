/*
 * Checks that a filled arc drawn with its angles narrowed to 90 through 180 degrees paints only
 * the quadrant those angles bound.
 */
package com.klg.jclass.page.render;

import static org.junit.Assert.assertEquals;

import com.klg.jclass.page.JCDrawStyle;
import com.klg.jclass.page.JCUnit;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ArcRenderTest {

    /** A filled arc from 90 to 180 degrees covers the upper left quarter only. */
    @Test
    public void arcEndsAtItsEndAngle() {
        BufferedImage img = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.white);
        g.fillRect(0, 0, 40, 40);
        // The arc is built as a full 0 to 360 circle of radius 20 centred at (20,20); the setters
        // below then narrow it.
        ArcRender arc = new ArcRender(new JCUnit.Point(JCUnit.POINTS, 20, 20),
                new JCUnit.Measure(JCUnit.POINTS, 20), 0, 360, new JCDrawStyle());
        arc.setFilled(true);
        arc.setStartAngle(90);
        arc.setEndAngle(180);
        arc.draw(g);
        // Angles run counterclockwise from three o'clock, and image y grows downward, so 90 to 180
        // degrees is the upper left. The point (10,10) there must be painted black, while (10,30)
        // in the lower left stays white.
        assertEquals(Color.black.getRGB(), img.getRGB(10, 10));
        assertEquals(Color.white.getRGB(), img.getRGB(10, 30));
    }
}
