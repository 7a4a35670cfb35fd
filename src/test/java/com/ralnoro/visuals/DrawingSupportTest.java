/*
 * Checks that drawing the same source image mixed with two different colors leaves the second
 * color's result in the image cache. A stale entry would keep the first color's pixels.
 */
package com.ralnoro.visuals;

import static org.junit.Assert.*;

import com.ralnoro.visuals.image.ImageCache;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.PixelGrabber;
import org.junit.Test;

/** Drawing images mixed with a color through the image cache. */
public class DrawingSupportTest {

    @Test(timeout = 10000)
    public void mixingWithAnotherColorDoesNotReuseTheCachedImage() throws Exception {
        // Only pixel (1, 0) is set, to opaque white; the others stay fully transparent.
        BufferedImage source = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        source.setRGB(1, 0, Color.white.getRGB());
        Graphics g = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB).getGraphics();
        DrawingSupport.drawMixedImage(g, source, 0, 0, Color.red, null, true);
        // Same source and same cache key, but blue instead of red.
        DrawingSupport.drawMixedImage(g, source, 0, 0, Color.blue, null, true);

        Image mixed = ImageCache.getImage(source, "mixed");
        int[] pixel = new int[1];
        PixelGrabber grabber = new PixelGrabber(mixed, 1, 0, 1, 1, pixel, 0, 1);
        assertTrue(grabber.grabPixels());
        // The white pixel mixed with blue must now read as opaque blue; red here would mean the
        // first result was reused.
        assertEquals(Color.blue.getRGB(), pixel[0]);
    }
}
