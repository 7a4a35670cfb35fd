/*
 * Paints ImageAnimationIcon in two risky states: a position left past the end after the sequence
 * shrinks, and scroll mode with an image that never loaded. The tests pass if painting returns
 * without an exception within the timeout.
 */
package com.ralnoro.visuals;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import org.junit.Test;

/** Painting an image animation in cycle and scroll mode. */
public class ImageAnimationIconTest {

    /**
     * Sets up the off-screen buffer and its graphics directly, so painting can run without the
     * icon ever being shown.
     */
    private static void paint(ImageAnimationIcon icon) {
        BufferedImage target = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        icon.offScreen = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
        icon.offScreenGraphics = icon.offScreen.getGraphics();
        icon.paintAnimation(icon, target.getGraphics(), 0, 0, 20, 20);
    }

    @Test
    public void cyclesAfterResetAndAShorterSequence() {
        ImageAnimationIcon icon = new ImageAnimationIcon();
        icon.reset();
        Image img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        icon.setImageSequence(new Image[] { img, img, img });
        icon.increment();
        icon.increment();
        // Two increments move to the third frame; the new one-frame sequence leaves that position
        // past its end.
        icon.setImageSequence(new Image[] { img });
        paint(icon);
    }

    @Test(timeout = 10000)
    public void scrollPaintEndsForImagesThatDidNotLoad() {
        ImageAnimationIcon icon = new ImageAnimationIcon();
        icon.setImageScroll(true);
        icon.setDirection(1);
        // These bytes are not decodable image data, so the image never loads and its size is
        // unknown.
        Image broken = Toolkit.getDefaultToolkit().createImage(new byte[] { 1, 2, 3 });
        icon.setImageSequence(new Image[] { broken });
        // The timeout fails the test if scroll painting keeps looping on an image with no usable
        // size.
        paint(icon);
    }
}
